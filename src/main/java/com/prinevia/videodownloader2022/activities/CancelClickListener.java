package com.prinevia.videodownloader2022.activities;

import android.content.DialogInterface;

/**
 * A dialog's cancel button: closes the dialog. The kind tells which dialog it serves.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind is never read; every dialog's cancel only dismisses.
        dialog.dismiss();
    }
}
