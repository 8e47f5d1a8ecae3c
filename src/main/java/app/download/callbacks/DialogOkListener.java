/*
 * Forwards a dialog button press, with the captured request and fragment and the button value, to
 * one of two static handlers of DownloadMainFragment.
 */
package app.download.callbacks;

import android.content.DialogInterface;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import app.ui.DownloadRequest;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DownloadMainFragment fragment;
    public final DownloadRequest request;

    /**
     * The order of the two arguments picks the mode: fragment first gives mode 1, request first
     * gives mode 0.
     */
    public DialogOkListener(DownloadMainFragment fragment, DownloadRequest request) {
        this.mode = 1;
        this.fragment = fragment;
        this.request = request;
    }

    public DialogOkListener(DownloadRequest request, DownloadMainFragment fragment) {
        this.mode = 0;
        this.request = request;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                DownloadMainFragment.handleRequestDialogClick0(request, fragment, dialogInterface, which);
                return;
            // Mode 1 ends up here, since only the request-first constructor sets 0.
            default:
                DownloadMainFragment.handleRequestDialogClick1(request, fragment, dialogInterface, which);
                return;
        }
    }
}
