/*
 * Receives the outcome of a URL fetch for the method_6 TikTok screen and loads it into the host's
 * WebView. onSuccess loads the URL it is handed, and onFailure loads a fixed start page. Every
 * kind value leads to the same calls.
 */
package app.webdownload;

import android.webkit.WebView;

import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

import listener.FetchListener;

public final class TikTokMethod6LoadUrlCallback implements FetchListener {

    public final int kind;
    public final TikTokDownloadCloudBypassWebview_method_6 owner;

    public TikTokMethod6LoadUrlCallback(TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6, int kind) {
        this.kind = kind;
        this.owner = tikTokDownloadCloudBypassWebview_method_6;
    }

    /**
     * Calls loadUrl on the host's WebView, so the callback must arrive on that view's UI thread
     * after the host's binding is set.
     */
    @Override // listener.FetchListener
    public final void onSuccess(String url) {
        switch (this.kind) {
            case 0:
                ((WebView) this.owner.binding.webView).loadUrl(url);
                return;
            default:
                ((WebView) this.owner.binding.webView).loadUrl(url);
                return;
        }
    }

    // Without a resolved URL the start page is loaded instead.
    @Override // listener.FetchListener
    public final void onFailure() {
        switch (this.kind) {
            case 0:
                ((WebView) this.owner.binding.webView).loadUrl("https://getvidtik.com/");
                return;
            default:
                ((WebView) this.owner.binding.webView).loadUrl("https://getvidtik.com/");
                return;
        }
    }
}
