/*
 * Runs one of two steps against the webview activity: action 0 shows the pressagain string as a
 * toast, and any other value sets the activity's exitPending flag back to false.
 */
package app.ui3;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.extraFeatures.EarningAppWebviewActivity;

import app.helper.ToastHelper;

public final class ExitPromptRunnable implements Runnable {
    public final EarningAppWebviewActivity activity;
    public final int action;

    public ExitPromptRunnable(EarningAppWebviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only 0 selects the toast; negative or larger values all reach the reset branch.
        switch (action) {
            case 0 -> //show exit toast
                    ToastHelper.show(activity, activity.getString(R.string.pressagain));
            default -> //reset exit flag
                    activity.exitPending = false;
        }
    }
}
