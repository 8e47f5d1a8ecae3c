package com.prinevia.videodownloader2022.activities;

import android.content.DialogInterface;

/**
 * A dialog's negative button: closes the dialog. The kind tells the prompts apart.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
