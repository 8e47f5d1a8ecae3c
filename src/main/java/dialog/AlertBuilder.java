package dialog;

import android.content.Context;

/**
 * AppCompat's AlertDialog.Builder under the name the minified code uses, for an empty dialog that
 * the caller then fills.
 */
public class AlertBuilder {
    public final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call returns a new, empty dialog on the same context; the builder sets nothing on it.
     */
    public MessageDialog create() {
        return new MessageDialog(context);
    }
}
