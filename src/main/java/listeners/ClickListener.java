package listeners;

/**
 * The file-deleted callback under the method name its implementers use.
 */
public interface ClickListener extends app.callbacks.ClickListener {
    void onItemClick(String path);

    @Override
    default void onFileDeleted(String path) {
        // Implementers write only onItemClick, which gets the deleted file's path.
        onItemClick(path);
    }
}
