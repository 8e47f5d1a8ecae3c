package app.dispatch;

/**
 * Marks a callback that ModeDispatcher serves.
 */
public interface ObjectCallback {
}
