package app.dialog;

/**
 * Title, message and cancelable flag of a dialog that AlertBuilder builds.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    /**
     * This is true by default, and AlertBuilder.create always applies it.
     */
    public boolean cancelable = true;
}
