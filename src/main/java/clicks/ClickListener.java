package clicks;

/**
 * The file-deleted callback under the method name its implementers use.
 */
public interface ClickListener extends app.callbacks.ClickListener {
    void onError(String path);

    @Override
    default void onFileDeleted(String path) {
        // Implementers write onError, and deletion notices arrive through it with the file's path.
        onError(path);
    }
}
