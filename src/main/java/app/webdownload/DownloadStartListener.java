/*
 * Turns a WebView download request into a call to YJMde_2.saveToDownloads, passing the host
 * screen, the download URL, a time-stamped base name and the .mp4 extension. The constructor fixes
 * the host activity and a mode. onDownloadStart switches on that mode, casts the host to the
 * screen class the mode stands for and hands it on as the first argument. Mode 0 uses a
 * Facebook_video_ prefix, while modes 1 to 5 and every other value use Tiktok_video_. Each cast is
 * unchecked, so a host whose class does not match its mode throws ClassCastException when a
 * download begins, not when the listener is built.
 */
package app.webdownload;

import android.webkit.DownloadListener;

import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

import app.base.BaseActivity;

public final class DownloadStartListener implements DownloadListener {

    /** Selects which screen the target is and how the downloaded file is named. */
    public final int mode;
    /**
     * Kept as the base activity type and narrowed in onDownloadStart, so it must be an instance of
     * the screen class that mode selects.
     */
    public final BaseActivity target;

    public DownloadStartListener(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    /**
     * Only url is read. userAgent, contentDisposition, mimeType and contentLength are ignored, so
     * the saved name never comes from the server's headers.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (mode) {
            case 0: {
                FacebookDownloadCloudBypassWebview_method_1 facebookDownloadCloudBypassWebview_method_1 = (FacebookDownloadCloudBypassWebview_method_1) target;
                // The base name is the prefix plus System.currentTimeMillis(): with the clock at
                // 12345 ms it is Facebook_video_12345. Two downloads started in the same
                // millisecond get the same base name.
                YJMde_2.saveToDownloads(facebookDownloadCloudBypassWebview_method_1, url, "Facebook_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            case 1: {
                TikTokDownloadCloudBypassWebview tikTokDownloadCloudBypassWebview = (TikTokDownloadCloudBypassWebview) target;
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            case 2: {
                TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) target;
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_2, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            case 3: {
                TikTokDownloadCloudBypassWebview_method_3 tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) target;
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_3, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            case 4: {
                TikTokDownloadCloudBypassWebview_method_4 tikTokDownloadCloudBypassWebview_method_4 = (TikTokDownloadCloudBypassWebview_method_4) target;
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_4, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            case 5: {
                TikTokDownloadCloudBypassWebview_method_5 tikTokDownloadCloudBypassWebview_method_5 = (TikTokDownloadCloudBypassWebview_method_5) target;
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_5, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            // Any mode outside 0 to 5, negatives included, ends here and needs a method_7 host.
            default: {
                TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) target;
                YJMde_2.saveToDownloads(tikTokDownloadCloudBypassWebview_method_7, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
        }
    }
}
