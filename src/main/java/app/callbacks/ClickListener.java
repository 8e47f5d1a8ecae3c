package app.callbacks;

/**
 * Told the path of a file that an adapter deleted, or null when the delete failed.
 */
public interface ClickListener {
    /**
     * A null path means the delete failed, so implementers must check before using it.
     */
    void onFileDeleted(String path);
}
