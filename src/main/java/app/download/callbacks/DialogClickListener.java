/*
 * Routes a view click to one of three static handlers of DownloadMainFragment, chosen by mode,
 * passing the captured dialog, fragment and text unchanged along with the clicked view.
 */
package app.download.callbacks;

import android.app.Dialog;
import android.view.View;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final DownloadMainFragment fragment;
    public final String text;

    public DialogClickListener(Dialog dialog, DownloadMainFragment fragment, String text, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DownloadMainFragment.handleDialogClick0(dialog, fragment, text, view);
                return;
            case 1:
                DownloadMainFragment.handleDialogClick1(dialog, fragment, text, view);
                return;
            // Every mode other than 0 and 1, negatives included, uses the third handler.
            default:
                DownloadMainFragment.handleDialogClick2(dialog, fragment, text, view);
                return;
        }
    }
}
