/*
 * Dialog click listener that ends the whole process with exit status zero.
 */
package app.media2;

import android.content.DialogInterface;

public final class ExitOnClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        System.exit(0);
    }
}
