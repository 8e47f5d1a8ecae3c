/*
 * Receives WebView download-start callbacks but ignores them; the stored mode is kept and never
 * read here.
 */
package app.ui3;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public final int mode;

    public DownloadStartListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    }
}
