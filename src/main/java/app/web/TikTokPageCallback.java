package app.web;

import android.app.Activity;

/**
 * Follows the pages of the TikTok WebView; DispatchTask kind 17 asks a loaded page for its video's URL.
 */
public final class TikTokPageCallback {
    public final Activity activity;

    public TikTokPageCallback(Activity activity) {
        this.activity = activity;
    }
}
