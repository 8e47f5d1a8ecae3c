package com.prinevia.videodownloader2022.activities;

import android.app.Activity;

/**
 * Follows the pages of the link grabber's WebView; DispatchTask kind 13 looks for the media on a loaded page.
 */
public final class WebPageCallback {
    public final Activity activity;

    public WebPageCallback(Activity activity) {
        this.activity = activity;
    }
}
