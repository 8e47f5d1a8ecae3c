package app.download;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.bumptech.glide.WebPageLoader;

/**
 * Matches a download-start URL against the currently loaded page's title.
 * If the page title contains the guessed file name, the download is
 * handed to the host.
 */
public final class TitleMatchDownloadListener implements DownloadListener {

    public final WebPageLoader host;

    public TitleMatchDownloadListener(WebPageLoader host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        String downloadFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // A null page title would throw here.
        if (((WebView) host.webView).getTitle().contains(downloadFileName)) {
            host.stopPage();
            // The flag is set before the URL is handed over.
            host.done = true;
            WebPageLoader.deliver(host, url);
        }
    }
}
