/*
 * Handles taps on the settings screen entries by launching the matching activity from
 * SettingActivity. Selector 0 opens the developer's store page, 1 opens this app's store listing,
 * 2 shares the app, 3 composes a feedback email, 4 opens AboutUsActivity, and any other value
 * opens the privacy policy. Where no app can handle an intent, branches 0, 3 and the default post
 * a SettingMessageRunnable to the UI thread instead.
 */
package app.downloader.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.newUi.AboutUsActivity;
import com.prinevia.videodownloader2022.activities.newUi.SettingActivity;
import com.prinevia.videodownloader2022.models.adminpanel.Setting;

import app.helper.ToastHelper;

/**
 * Click listener for the entries of SettingActivity; the selector picks the entry.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int selector;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                // The getClass calls have no effect on what the listener does.
                activity.getClass();
                try {
                    // The developer id comes from the google_developer_id string resource and is
                    // appended to the store's web developer page address.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.google_developer_id))));
                } catch (ActivityNotFoundException e) {
                    // Message kind 1 goes with a failed developer-page launch, kind 0 with email
                    // and kind 2 with the privacy policy.
                    activity.runOnUiThread(new SettingMessageRunnable(activity, 1));
                }
                break;
            case 1:
                String packageName = activity.getPackageName();
                try {
                    // The market scheme opens the Play Store app directly; if no app can handle
                    // it, the ActivityNotFoundException switches to the same listing over https.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            case 2:
                activity.getClass();
                try {
                    // Any exception from the share helper is caught and only printed, so a failed
                    // share leaves the screen as it was.
                    ToastHelper.shareApp(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                activity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type limits the chooser to apps that handle email; the
                // recipient is the address returned by Setting.getEmail, turned into a String by
                // concatenation.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"" + Setting.getEmail(activity, false)});
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.suggs));
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.entermesss));
                try {
                    // The chooser with a blank title makes the user pick the mail app each time.
                    activity.startActivity(Intent.createChooser(intent, " "));
                } catch (ActivityNotFoundException e) {
                    activity.runOnUiThread(new SettingMessageRunnable(activity, 0));
                }
                break;
            case 4:
                activity.getClass();
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            default:
                activity.getClass();
                try {
                    // The privacy policy address comes from Setting.getPrivacyPolicy and is opened
                    // with a generic view intent.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("" + Setting.getPrivacyPolicy(activity, false))));
                } catch (ActivityNotFoundException e) {
                    activity.runOnUiThread(new SettingMessageRunnable(activity, 2));
                }
                break;
        }
    }
}
