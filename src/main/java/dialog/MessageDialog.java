package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's {@link AlertDialog} under the name the minified code uses.
 */
public class MessageDialog extends AlertDialog {

    /**
     * Takes the context's default alert-dialog theme.
     */
    public MessageDialog(Context context) {
        super(context);
    }
}
