package app.selection;

/**
 * Told which item of a list was tapped.
 */
public interface ItemSelectionListener {
    /**
     * item is untyped; implementers cast it to their list's element type.
     */
    void onItemClick(Object item);
}
