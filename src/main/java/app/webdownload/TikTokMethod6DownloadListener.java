/*
 * Sends each download that the method_6 TikTok screen's WebView reports to
 * YJMde_2.saveToDownloads. The call passes the host screen first, then the URL, a Tiktok_video_
 * base name ending in the current milliseconds, and the .mp4 extension. The same call is made
 * whatever mode is given.
 */
package app.webdownload;

import android.webkit.DownloadListener;

import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

public final class TikTokMethod6DownloadListener implements DownloadListener {

    public final int mode;
    public final TikTokDownloadCloudBypassWebview_method_6 host;

    public TikTokMethod6DownloadListener(TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6, int mode) {
        this.mode = mode;
        this.host = tikTokDownloadCloudBypassWebview_method_6;
    }

    /**
     * Only url is used. The user agent, content disposition, MIME type and length are ignored.
     */
    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.mode) {
            case 0: {
                TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = this.host;
                // With the clock at 12345 ms the base name is Tiktok_video_12345. Downloads in the
                // same millisecond share it.
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_6, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            default: {
                TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = this.host;
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_6, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
        }
    }
}
