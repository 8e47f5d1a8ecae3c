/*
 * Acts on the captured Dialog when a view is clicked. Selector 0 hands the dialog and the clicked
 * view to a MainActivityNewUi handler, while the other selectors close the dialog here, some of
 * them then showing an interstitial from DownloadVideosMain.
 */
package app.downloader.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.services.MyFirebaseMessagingService;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

/**
 * Click listener that dismisses a dialog; the selector picks what else happens.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int selector;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Selector 2 and any value outside 0 to 2 dismiss the dialog and then show an
        // interstitial; selector 1 only dismisses.
        switch (selector) {
            case 0:
                // Case 0 does not dismiss here, so whether the dialog closes is up to the activity
                // handler.
                MainActivityNewUi.onDialogViewClick(dialog, view);
                break;
            case 1:
                final WindowManager.LayoutParams layoutParams = MyFirebaseMessagingService.layoutParams;
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                DownloadVideosMain.showInterstitial();
                break;
            default:
                dialog.dismiss();
                DownloadVideosMain.showInterstitial();
                break;
        }

    }
}
