/*
 * Exposes an object's ReleaseGuard through a single getter.
 */
package resource;

public interface GuardOwner {
    ReleaseGuard getGuard();
}
