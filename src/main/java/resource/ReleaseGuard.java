/*
 * Holds a released flag and lets callers fail fast with IllegalStateException once it is set.
 */
package resource;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
