package app.download;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.bumptech.glide.COR_2;

/**
 * Matches a download-start URL against the currently loaded page's title.
 * If the page title contains the guessed file name, the download is
 * handed to the host.
 */
public final class TitleMatchDownloadListener implements DownloadListener {

    public final COR_2 host;

    public TitleMatchDownloadListener(COR_2 host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        String downloadFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // A null page title would throw here.
        if (((WebView) host.cOPde).getTitle().contains(downloadFileName)) {
            host.YhXde();
            // The flag is set before the URL is handed over.
            host.CoYr4 = true;
            COR_2.YhZ(host, url);
        }
    }
}
