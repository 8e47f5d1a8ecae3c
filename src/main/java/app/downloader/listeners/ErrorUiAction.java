/*
 * A Runnable that shows an error toast built from the error_occ string and the exception's
 * message. Its kind is stored but does not change what is shown.
 */
package app.downloader.listeners;

import android.app.Activity;

import com.prinevia.videodownloader2022.R;

import app.helper.ToastHelper;

/**
 * Tells the user that an error occurred, with the exception's message.
 */
public final class ErrorUiAction implements Runnable {
    public final Activity activity;
    public final Exception exception;
    public final int kind;

    public ErrorUiAction(Activity activity, Exception exception, int kind) {
        this.activity = activity;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void run() {
        // getMessage may return null, and the toast then ends in the word "null".
        ToastHelper.showToast(activity, activity.getString(R.string.error_occ) + ": " + exception.getMessage());
    }
}
