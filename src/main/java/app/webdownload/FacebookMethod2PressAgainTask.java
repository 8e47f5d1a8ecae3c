/*
 * Performs one of two back-press steps for the method_2 Facebook screen, picked by kind when the
 * task is built. Kind 0 shows the pressagain string as a toast. Any other kind resets the host's
 * backPressedOnce to false. The code that posts the task decides when each step runs.
 */
package app.webdownload;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;

import app.helper.ToastHelper;

public final class FacebookMethod2PressAgainTask implements Runnable {

    /** 0 shows the "press again" hint; any other value clears the back-press flag. */
    public final int kind;
    public final FacebookDownloadCloudBypassWebview_method_2 owner;

    public FacebookMethod2PressAgainTask(FacebookDownloadCloudBypassWebview_method_2 facebookDownloadCloudBypassWebview_method_2, int kind) {
        this.kind = kind;
        this.owner = facebookDownloadCloudBypassWebview_method_2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FacebookDownloadCloudBypassWebview_method_2 facebookDownloadCloudBypassWebview_method_2 = this.owner;
                // The host supplies both the toast's context and the localised pressagain text.
                ToastHelper.show(facebookDownloadCloudBypassWebview_method_2, facebookDownloadCloudBypassWebview_method_2.getString(R.string.pressagain));
                return;
            default:
                this.owner.backPressedOnce = false;
                return;
        }
    }
}
