/*
 * Reacts to a WebView download request in one of two ways chosen by kind. Kind 0 blanks the login
 * web view and passes the URL to the login helper. Any other kind passes the URL to the shared
 * page loader, and only when the current page title contains the guessed file name.
 */
package app.download;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import app.helper.LoginHelper;

public final class DownloadStartListener implements DownloadListener {

    /**
     * Fixed at construction; 0 selects the login path and every other value selects the
     * title-matching path.
     */
    public final int kind;

    public DownloadStartListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        String downloadFileName;
        switch (kind) {
            default:
                downloadFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                // Example: a url ending in clip.mp4 with no disposition guesses clip.mp4. A page
                // titled "clip.mp4 - watch" then matches, so loading stops before the URL is
                // delivered.
                if (com.bumptech.glide.SharedWebPageLoader.webView.getTitle().contains(downloadFileName)) {
                    com.bumptech.glide.SharedWebPageLoader.stopPage();
                    com.bumptech.glide.SharedWebPageLoader.deliver(url);
                    return;
                }
                return;
            case 0:
                URLUtil.guessFileName(url, contentDisposition, mimetype);
                WebView webView = LoginHelper.webView;
                if (webView != null) {
                    // The login page is swapped for a blank one before the URL is handed on; this
                    // step is skipped when there is no login web view.
                    webView.loadUrl("about:blank");
                }
                LoginHelper.startDownload(url);
                return;
        }
    }
}
