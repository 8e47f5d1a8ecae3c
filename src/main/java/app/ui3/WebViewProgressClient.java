/*
 * Drives the webview screen's progress bar from WebView load progress, the same way as
 * ProgressChromeClient.
 */
package app.ui3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prinevia.videodownloader2022.extraFeatures.TikTokWebview;

public final class WebViewProgressClient extends WebChromeClient {
    public final int mode;
    public final TikTokWebview webview;

    public WebViewProgressClient(TikTokWebview webview, int mode) {
        this.mode = mode;
        this.webview = webview;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only a GONE bar is made visible, so a value below 100 after a finished load brings it
        // back.
        if (newProgress < 100 && ((ProgressBar) webview.binding.progressBar).getVisibility() == ProgressBar.GONE) {
            ((ProgressBar) webview.binding.progressBar).setVisibility(ProgressBar.VISIBLE);
        }
        ((ProgressBar) webview.binding.progressBar).setProgress(newProgress);
        // Exactly 100 hides it; values that never reach 100 leave it shown.
        if (newProgress == 100) {
            ((ProgressBar) webview.binding.progressBar).setVisibility(ProgressBar.GONE);
        }
    }
}
