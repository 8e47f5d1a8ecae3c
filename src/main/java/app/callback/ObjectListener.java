package app.callback;

/**
 * Marks a callback that is handed an object; ModeDispatcher is one.
 */
public interface ObjectListener {
}
