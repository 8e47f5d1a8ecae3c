package com.prinevia.videodownloader2022.webservices;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.media2.AdStatusProvider;
import app.media2.InterstitialAdManager;
import app.util4.CommonUtils;

/**
 * Resolves a pasted link of another site into its download qualities.
 */
public class DownloadVideosMain {

    /** The screen that started the current resolve. */
    public static Context context;

    /** The context that parsed results are reported in. */
    public static Context callbackContext;

    /** The screen that a web service's result is posted to. */
    public static Activity activity;

    /** Hides the loading shown while a web service is asked. */
    public static void hideLoading() {
    }

    /** Shows an interstitial over the screen while the user is not premium. */
    public static void showInterstitial() {
        if (activity != null && new AdStatusProvider(activity).getStatus().equals("nnn")) {
            InterstitialAdManager.showAd(activity, new FullScreenContentCallback());
        }
    }

    /** Tells the user that the web service gave no link. */
    public static void showErrorDialog() {
    }

    /** Parses a download API's JSON list of {file, label} into the quality list for the user. */
    public static void parseCalldlApisLocalDataData(Context context, String data) {
        CommonUtils.submitDownloadList(data);
    }
}
