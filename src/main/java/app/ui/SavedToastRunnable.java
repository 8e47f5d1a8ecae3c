/*
 * A Runnable that shows a toast through the owner's context, built from the R.string.saved_to
 * text, filePath and the entry's title. Both switch branches build the same message, so caseIndex
 * does not change what is shown.
 */
package app.ui;

import android.content.Context;

import app.helper.ToastHelper;

import com.prinevia.videodownloader2022.R;

import media.MediaEntry;

public final class SavedToastRunnable implements Runnable {
    public final int caseIndex;

    public final VideoDownloadHandler owner;
    public final String       filePath;
    public final MediaEntry videoInfo;

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                Context context = this.owner.context;
                // The parts are joined with no separator, so filePath "/a/" and title "clip"
                // produce the saved_to text followed directly by "/a/clip".
                ToastHelper.showToast(context, context.getString(R.string.saved_to) + this.filePath + this.videoInfo.title);
                break;
            }
            default: {
                Context context = this.owner.context;
                ToastHelper.showToast(context, context.getString(R.string.saved_to) + this.filePath + this.videoInfo.title);
            }
        }
    }

    /**
     * videoInfo is read only inside run(), so it must not be null by the time the runnable
     * executes.
     */
    public SavedToastRunnable(VideoDownloadHandler downloadHost, String filePath, MediaEntry mediaEntry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = downloadHost;
        this.filePath = filePath;
        this.videoInfo = mediaEntry;
    }
}
