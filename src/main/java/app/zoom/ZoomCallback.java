/*
 * Declares an empty interface; it has no methods to implement.
 */
package app.zoom;

public interface ZoomCallback {
}
