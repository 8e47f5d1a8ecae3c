/*
 * Shows the outcome of a delete from the audio list as a toast. Action 0 gives the delete message,
 * and any other value gives an error reading Error deleting.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;

import app.helper.ToastHelper;

public final class ToastRunnable implements Runnable {
    public final int action;
    public final AudioListAdapter host;

    public ToastRunnable(AudioListAdapter audioListAdapter, int action) {
        this.action = action;
        this.host = audioListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        AudioListAdapter audioListAdapter = this.host;
        switch (action) {
            case 0:
                // The adapter's context must be an Activity; any other context fails this cast
                // with ClassCastException.
                Context context = (Activity) audioListAdapter.context;
                ToastHelper.showMessage(context, context.getString(R.string.delete));
                return;
            // Every action other than 0, negative values included, falls through to the error
            // toast.
            default:
                ToastHelper.showError((Activity) audioListAdapter.context, "Error deleting");
                return;
        }
    }
}
