/*
 * Runs one of several click actions, chosen by the integer given at construction, on a target
 * object passed alongside it. The caller must pair each actionId with a target of the type that
 * case casts to. A mismatched pair fails with ClassCastException only when the view is clicked,
 * not when the listener is built. Actions show a dialog, hand the click to a static handler on the
 * screen, close the screen, pass a URL with a time-stamped name to YJMde_2.saveToDownloads, or
 * open a page in one fixed app package, showing a toast if it is missing.
 */
package com.prinevia.videodownloader2022.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.AlertBuilder;
import app.helper.ToastHelper;
import app.ui.DownloadRequest;

import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.extraFeatures.TikTokWebview;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Screen or request the action works on; its runtime type must match the cast in the case
     * chosen by actionId, or the click throws.
     */
    public final Object target;
    /**
     * Values 0 to 14 each have their own case; every other value, negatives included, takes the
     * default branch and needs a TikTokDownloadCloudBypassWebview_method_7 target.
     */
    public final int actionId;

    public ActionClickListener(Object target, int actionId)
    {
        this.actionId = actionId;
        this.target = target;
    }


    @Override
    public void onClick(View view)
    {
        // Cases that launch an app return from inside both try and catch instead of using break;
        // either way control leaves onClick, so the effect is the same.
        switch (this.actionId)
        {
            case 0:
            {
                AllSupportedApps allSupportedApps = (AllSupportedApps) target;

                try
                {
                    // The dialog is built only while the activity is not finishing, because
                    // Android refuses to add a window for an activity that is closing. Any
                    // exception from building or showing it is printed, so the click does not
                    // crash the screen.
                    if (!allSupportedApps.isFinishing())
                    {
                        AlertBuilder alertDialog = new AlertBuilder(allSupportedApps);
                        alertDialog.params.title = "All Supported List";
                        // The dialog body is whatever text the activity's getMessage returns at
                        // the moment of the click, so it reflects the activity's current state.
                        alertDialog.params.message = allSupportedApps.getMessage();
                        alertDialog.setNegativeButton(allSupportedApps.getString(R.string.cancel), new CancelClickListener(0));
                        alertDialog.show();
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                break;
            }

            case 1:
            {
                BulkDownloaderProfileActivity profileActivity = (BulkDownloaderProfileActivity) target;
                // The work lives in the activity's static handleClick, which also receives the
                // clicked view.
                BulkDownloaderProfileActivity.handleClick(profileActivity, view);
                break;
            }

            case 2:
            {
                FullImageActivity fullImageActivity = (FullImageActivity) target;
                int position = FullImageActivity.position;

                // Closing goes through onBackPressed rather than finish, so any back handling the
                // activity defines also runs.
                fullImageActivity.onBackPressed();

                break;
            }


            case 3:
            {
                FullViewArrayActivity fullViewArrayActivity = (FullViewArrayActivity) target;
                int position = FullViewArrayActivity.position;

                fullViewArrayActivity.onBackPressed();

                break;
            }

            case 4:
            {
                InstagramBulkDownloaderSearch instagramBulkDownloaderSearch = (InstagramBulkDownloaderSearch) target;
                // Like case 1, the click and its view go straight to the screen's static
                // handleClick.
                InstagramBulkDownloaderSearch.handleClick(instagramBulkDownloaderSearch, view);
                break;
            }

            case 5:
            {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                // Result code 0 is Activity.RESULT_CANCELED, so the screen that started the
                // subscription screen sees a cancel, and the empty Intent carries no extras.
                subscriptionActivity.setResult(0, new Intent());
                subscriptionActivity.finish();
                break;
            }

            case 6:
            {
                TikTokDownloadWebview webview = (TikTokDownloadWebview) target;
                try
                {
                    // Pinning the Intent to one package means only that app can handle the URL. If
                    // the app is not installed, startActivity throws ActivityNotFoundException,
                    // and the catch turns that into a toast instead of a crash.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    webview.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(webview, "Tiktok not Installed");
                    return;
                }
            }

            case 7:
            {
                DownloadRequest dialogHandler = (DownloadRequest) target;
                // The name is the request's prefix, an underscore and the current time in
                // milliseconds. For example, prefix "clip" at 1700000000000 ms gives
                // "clip_1700000000000", and ".mp4" is passed separately as the extension. Two
                // saves within the same millisecond would get the same name.
                String fileName = dialogHandler.namePrefix + "_" + System.currentTimeMillis();


                String url = dialogHandler.url;
                // The request's own context is passed to the save call, so this case works without
                // any activity target.
                YJMde_2.saveToDownloads(dialogHandler.context, url, fileName, ".mp4");

                break;
            }

            case 8:
            {
                TikTokWebview tikTokWebview = (TikTokWebview) target;
                String url = tikTokWebview.url;
                // Saving happens only for a non-null, non-empty URL that contains "http"
                // somewhere, which "https" also satisfies; any other URL makes the click do
                // nothing.
                if (url != null && !url.equals("") && tikTokWebview.url.contains("http"))
                {
                    String fileName = "TikTokWeb_" + System.currentTimeMillis();
                    // Here the webview activity itself is the context for the save, and the
                    // "TikTokWeb_" prefix replaces a request-supplied one.
                    YJMde_2.saveToDownloads(tikTokWebview, tikTokWebview.url, fileName, ".mp4");
                }
                break;
            }

            case 9:
            {
                FacebookDownloadCloudBypassWebview_method_2 facebookDownloadCloudBypassWebview_method_2 = (FacebookDownloadCloudBypassWebview_method_2) target;
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.getfvid.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    facebookDownloadCloudBypassWebview_method_2.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(facebookDownloadCloudBypassWebview_method_2, "Tiktok not Installed");
                    return;
                }
            }

            case 10:
            {
                // Cases 10 to 14 and the default branch repeat case 6 step for step; only the
                // screen type that target is cast to and the toast context change.
                TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) target;
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_2.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(tikTokDownloadCloudBypassWebview_method_2, "Tiktok not Installed");
                    return;
                }
            }

            case 11:
            {
                TikTokDownloadCloudBypassWebview_method_3 tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) target;
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_3.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(tikTokDownloadCloudBypassWebview_method_3, "Tiktok not Installed");
                    return;
                }
            }

            case 12:
            {
                TikTokDownloadCloudBypassWebview_method_4 tikTokDownloadCloudBypassWebview_method_4 = (TikTokDownloadCloudBypassWebview_method_4) target;
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_4.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(tikTokDownloadCloudBypassWebview_method_4, "Tiktok not Installed");
                    return;
                }
            }

            case 13:
            {
                TikTokDownloadCloudBypassWebview_method_5 tikTokDownloadCloudBypassWebview_method_5 = (TikTokDownloadCloudBypassWebview_method_5) target;
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_5.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(tikTokDownloadCloudBypassWebview_method_5, "Tiktok not Installed");
                    return;
                }
            }

            case 14:
            {
                TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = (TikTokDownloadCloudBypassWebview_method_6) target;
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_6.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(tikTokDownloadCloudBypassWebview_method_6, "Tiktok not Installed");
                    return;
                }
            }

            default:
            {
                // Reached by any actionId not listed above, so a new id added without its own case
                // lands here and needs a target of this type.
                TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) target;
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_7.startActivity(intent);
                    return;
                }
                catch (ActivityNotFoundException e)
                {
                    ToastHelper.show(tikTokDownloadCloudBypassWebview_method_7, "Tiktok not Installed");
                    return;
                }
            }
        }
    }
}
