// Stands in for Kotlin's PlatformImplementations holder; adds a suppressed exception the JDK way.
package platform;

public class PlatformHolder {
    public static final PlatformHolder implementations = new PlatformHolder();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
