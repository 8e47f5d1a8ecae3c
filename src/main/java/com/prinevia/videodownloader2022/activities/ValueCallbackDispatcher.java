/*
 * Handles the string a WebView returns from an evaluated script for one of eight download screens,
 * chosen by type. Each caller supplies a CallbackRunnable whose target is an ActivityHolder, plus
 * a Handler. Except for type 4, a branch logs the value and acts only once the value contains
 * http. It then clears every pending message on the handler and calls saveToDownloads at most once
 * per screen, guarded by the screen's downloadStarted flag, before closing the screen. Type 4
 * instead splits the value into parts and keeps only links to two accepted hosts. A value without
 * a usable link leaves the handler's queue untouched.
 */
package com.prinevia.videodownloader2022.activities;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

import java.util.ArrayList;

import holder.ActivityHolder;
import tasks.CallbackRunnable;

// Receives the value of an evaluated script; the type selects which download screen is served.
public final class ValueCallbackDispatcher implements ValueCallback {

    /**
     * Picks the screen: 0 TikTokDownloadWebview, 1 FacebookDownloadCloudBypassWebview_method_2, 2
     * TikTokDownloadCloudBypassWebview, 3 to 7 its _method_2 to _method_6, and any other value
     * _method_7.
     */
    public final int type;
    /**
     * Only ever read as a CallbackRunnable whose target is an ActivityHolder; anything else makes
     * every branch throw a ClassCastException.
     */
    public final Runnable callback;
    /**
     * Shared with the caller; removeCallbacksAndMessages(null) clears every pending callback and
     * message on it, so anything else queued there is dropped too.
     */
    public final Handler handler;

    /**
     * value is expected to be a String or null. Each branch casts the holder's activity to the
     * screen class for its type, so the type and that activity must match.
     */
    @Override
    public final void onReceiveValue(Object value) {
        switch (type) {
            case 0: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                // The value may still be null at this point; it is logged before any check.
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((TikTokDownloadWebview) activityHolder.activity).logTag);
                // The test is only that the text contains http somewhere; a JSON-quoted string
                // result such as "\"http...\"" passes, quotes included, and is handed on
                // unchanged, while the text null does not pass.
                if (str != null && str.contains("http")) {
                    TikTokDownloadWebview tikTokDownloadWebview = (TikTokDownloadWebview) activityHolder.activity;
                    Log.e(tikTokDownloadWebview.logTag, "binding.progressBar reciveing data http ".concat(str));
                    // Cleared first, so no callback queued on this handler runs once a link has
                    // been found.
                    handler.removeCallbacksAndMessages(null);
                    // This flag keeps saveToDownloads from running twice if the result arrives more than once.
                    // The screen is finished either way.
                    if (!tikTokDownloadWebview.downloadStarted) {
                        // The file name is the prefix followed by the current epoch milliseconds,
                        // with .mp4 passed separately as the extension.
                        com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadWebview, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadWebview.downloadStarted = true;
                    }
                    // Unlike the other branches, this screen is closed by calling finish directly.
                    tikTokDownloadWebview.finish();
                }
                return;
            }
            // The same flow as type 0, for FacebookDownloadCloudBypassWebview_method_2, with its
            // own file prefix and closeScreen in place of finish.
            case 1: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((FacebookDownloadCloudBypassWebview_method_2) activityHolder.activity).logTag);
                if (str != null && str.contains("http")) {
                    FacebookDownloadCloudBypassWebview_method_2 facebookDownloadCloudBypassWebview_method_2 = (FacebookDownloadCloudBypassWebview_method_2) activityHolder.activity;
                    Log.e(facebookDownloadCloudBypassWebview_method_2.logTag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    if (!facebookDownloadCloudBypassWebview_method_2.downloadStarted) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(facebookDownloadCloudBypassWebview_method_2, str, "Facebook_video_" + System.currentTimeMillis(), ".mp4");
                        facebookDownloadCloudBypassWebview_method_2.downloadStarted = true;
                    }
                    facebookDownloadCloudBypassWebview_method_2.closeScreen();
                }
                return;
            }
            // Types 2, 3, 5, 6, 7 and the default repeat the type 1 flow for their own screen
            // classes; only the class and, for type 6, the file prefix differ.
            case 2: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((TikTokDownloadCloudBypassWebview) activityHolder.activity).logTag);
                if (str != null && str.contains("http")) {
                    TikTokDownloadCloudBypassWebview tikTokDownloadCloudBypassWebview = (TikTokDownloadCloudBypassWebview) activityHolder.activity;
                    Log.e(tikTokDownloadCloudBypassWebview.logTag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    if (!tikTokDownloadCloudBypassWebview.downloadStarted) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview.closeScreen();
                }
                return;
            }
            case 3: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((TikTokDownloadCloudBypassWebview_method_2) activityHolder.activity).logTag);
                if (str != null && str.contains("http")) {
                    TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) activityHolder.activity;
                    Log.e(tikTokDownloadCloudBypassWebview_method_2.logTag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    if (!tikTokDownloadCloudBypassWebview_method_2.downloadStarted) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_2, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_2.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_2.closeScreen();
                }
                return;
            }
            case 4: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                // A null result (a page not ready) is read as the text "null", which holds no link.
                Log.e(((TikTokDownloadCloudBypassWebview_method_3) activityHolder.activity).logTag,
                        "binding.progressBar reciveing data download " + str);
                ArrayList arrayList = new ArrayList();
                // For example, a value with three parts where only the second starts with http and
                // names an accepted host yields a one-item list, and that item is the one saved.
                for (String part : String.valueOf(str).split("@_@")) {
                    if (part.startsWith("http") && (part.contains("muscdn.xyz") || part.contains("tiktokcdn"))) {
                        Log.d("HTML vid", part);
                        // Appending the empty string leaves the part exactly as the split produced
                        // it.
                        arrayList.add(part.concat(""));
                    }
                }
                // The polling stops only once a part matched; until then the page is asked again.
                if (arrayList.size() > 0) {
                    handler.removeCallbacksAndMessages(null);
                }
                TikTokDownloadCloudBypassWebview_method_3 tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) activityHolder.activity;
                // Only the first matching part is saved. Unlike the other branches, the screen is
                // closed only when a save starts here, so a match arriving after downloadStarted
                // is already set leaves the screen open.
                if (!tikTokDownloadCloudBypassWebview_method_3.downloadStarted && arrayList.size() > 0) {
                    com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_3, (String) arrayList.get(0), "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview_method_3.downloadStarted = true;
                    tikTokDownloadCloudBypassWebview_method_3.closeScreen();
                }
                return;
            }
            case 5: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((TikTokDownloadCloudBypassWebview_method_4) activityHolder.activity).logTag);
                if (str != null && str.contains("http")) {
                    TikTokDownloadCloudBypassWebview_method_4 tikTokDownloadCloudBypassWebview_method_4 = (TikTokDownloadCloudBypassWebview_method_4) activityHolder.activity;
                    Log.e(tikTokDownloadCloudBypassWebview_method_4.logTag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    if (!tikTokDownloadCloudBypassWebview_method_4.downloadStarted) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_4, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_4.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_4.closeScreen();
                }
                return;
            }
            case 6: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((TikTokDownloadCloudBypassWebview_method_5) activityHolder.activity).logTag);
                if (str != null && str.contains("http")) {
                    TikTokDownloadCloudBypassWebview_method_5 tikTokDownloadCloudBypassWebview_method_5 = (TikTokDownloadCloudBypassWebview_method_5) activityHolder.activity;
                    Log.e(tikTokDownloadCloudBypassWebview_method_5.logTag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    if (!tikTokDownloadCloudBypassWebview_method_5.downloadStarted) {
                        // This file prefix carries an extra video_ part, unlike the prefixes of
                        // types 0, 2, 3, 5 and 7.
                        com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_5, str, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_5.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_5.closeScreen();
                }
                return;
            }
            case 7: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((TikTokDownloadCloudBypassWebview_method_6) activityHolder.activity).logTag);
                if (str != null && str.contains("http")) {
                    TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = (TikTokDownloadCloudBypassWebview_method_6) activityHolder.activity;
                    Log.e(tikTokDownloadCloudBypassWebview_method_6.logTag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    if (!tikTokDownloadCloudBypassWebview_method_6.downloadStarted) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_6, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_6.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_6.closeScreen();
                }
                return;
            }
            default: {
                CallbackRunnable callbackRunnable = (CallbackRunnable) callback;
                String str = (String) value;
                ActivityHolder activityHolder = (ActivityHolder) callbackRunnable.target;
                com.google.android.gms.measurement.internal.AppHelpers.logError("binding.progressBar reciveing data download ", str,
                        ((TikTokDownloadCloudBypassWebview_method_7) activityHolder.activity).logTag);
                if (str != null && str.contains("http")) {
                    TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) activityHolder.activity;
                    Log.e(tikTokDownloadCloudBypassWebview_method_7.logTag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    if (!tikTokDownloadCloudBypassWebview_method_7.downloadStarted) {
                        com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_7, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_7.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_7.closeScreen();
                }
                return;
            }
        }
    }

    /**
     * Arguments come callback, handler, then type; nothing is checked here, so a mismatched type
     * only fails inside onReceiveValue.
     */
    public ValueCallbackDispatcher(Runnable callback, Handler handler, int type) {
        this.type = type;
        this.callback = callback;
        this.handler = handler;
    }
}
