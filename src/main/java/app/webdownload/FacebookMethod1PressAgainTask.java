/*
 * Runs one of two back-press steps for the method_1 Facebook screen, chosen by kind at
 * construction: kind 0 shows the pressagain string as a toast, and any other kind sets the host's
 * backPressedOnce to false. When each step runs is decided by whoever posts the task.
 */
package app.webdownload;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;

import app.helper.ToastHelper;

public final class FacebookMethod1PressAgainTask implements Runnable {

    /** 0 shows the "press again" hint; any other value clears the back-press flag. */
    public final int kind;
    public final FacebookDownloadCloudBypassWebview_method_1 owner;

    public FacebookMethod1PressAgainTask(FacebookDownloadCloudBypassWebview_method_1 facebookDownloadCloudBypassWebview_method_1, int kind) {
        this.kind = kind;
        this.owner = facebookDownloadCloudBypassWebview_method_1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FacebookDownloadCloudBypassWebview_method_1 facebookDownloadCloudBypassWebview_method_1 = this.owner;
                // The host serves both as the toast's context and as the source of the localised
                // text.
                ToastHelper.show(facebookDownloadCloudBypassWebview_method_1, facebookDownloadCloudBypassWebview_method_1.getString(R.string.pressagain));
                return;
            default:
                this.owner.backPressedOnce = false;
                return;
        }
    }
}
