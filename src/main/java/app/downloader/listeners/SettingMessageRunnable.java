package app.downloader.listeners;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.newUi.SettingActivity;

import app.helper.ToastHelper;

/**
 * Tells the user that no app could open a settings entry: kind 0 no mail app, 1 no store, 2 no browser.
 */
public final class SettingMessageRunnable implements Runnable {
    public final SettingActivity activity;
    public final int kind;

    public SettingMessageRunnable(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 shows the browser message.
        int message = kind == 0 ? R.string.no_mail_app : kind == 1 ? R.string.no_store_app : R.string.no_browser_app;
        ToastHelper.showToast(activity, activity.getString(message));
    }
}
