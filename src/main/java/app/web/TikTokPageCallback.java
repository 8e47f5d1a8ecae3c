package app.web;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.dispatch.DispatchTask;

/**
 * Follows the pages of the TikTok WebView; DispatchTask kind 17 asks a loaded page for its video's URL.
 */
public final class TikTokPageCallback extends WebViewClient {
    public final Activity activity;

    public TikTokPageCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This runs for every finished load, so a page may be asked more than once.
        new DispatchTask(17, this, url).run();
    }
}
