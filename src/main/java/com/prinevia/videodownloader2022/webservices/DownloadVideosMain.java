package com.prinevia.videodownloader2022.webservices;

import android.content.Context;

import app.util4.CommonUtils;

/**
 * Resolves a pasted link of another site into its download qualities.
 */
public class DownloadVideosMain {

    /** The screen that started the current resolve. */
    public static Context context;

    /** The context that parsed results are reported in. */
    public static Context callbackContext;

    /** Parses a download API's JSON list of {file, label} into the quality list for the user. */
    public static void parseCalldlApisLocalDataData(Context context, String data) {
        CommonUtils.submitDownloadList(data);
    }
}
