/*
 * Runnable that shows an error toast on the bulk story downloader screen and picks the text by
 * mode. Mode 0 gives a fixed detail-lookup message, and any other mode gives the localized
 * error_occ string.
 */
package app.snapchat.errors;

import android.content.Context;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.snapchatstorysaver.SnapChatBulkStoryDownloader;

import app.helper.ToastHelper;

public final class ErrorToastTask implements Runnable {
    /**
     * Both fields are set once by the constructor and are read only when run executes.
     */
    public final int mode;
    public final SnapChatBulkStoryDownloader downloader;

    @Override
    public final void run() {
        // mode 0 reports a failed detail lookup, any other mode a generic error
        switch (this.mode) {
            case 0: {
                downloader.getClass();
                ToastHelper.showToast(downloader, "Error Getting Detail !!!");
                break;
            }
            default: {
                ToastHelper.showToast(downloader, downloader.getString(R.string.error_occ) + "");
            }
        }
    }

    /**
     * Mode is not range-checked, so any value other than 0, including negatives, shows the generic
     * message.
     */
    public ErrorToastTask(SnapChatBulkStoryDownloader downloader, int mode) {
        this.mode = mode;
        this.downloader = downloader;
    }
}
