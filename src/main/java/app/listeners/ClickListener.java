package app.listeners;

/**
 * The file-deleted callback under the method name its implementers use.
 */
public interface ClickListener extends app.callbacks.ClickListener {
    void onResult(String path);

    /**
     * Implementers write onResult, and this forwards to it, so a null path still means the delete
     * failed.
     */
    @Override
    default void onFileDeleted(String path) {
        onResult(path);
    }
}
