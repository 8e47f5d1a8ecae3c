package com.prinevia.videodownloader2022.activities;

import android.webkit.DownloadListener;

/**
 * Both types behave the same. Only the URL is used; user agent, content disposition, MIME type and
 * length are ignored.
 */
public final class WebDownloadListener implements DownloadListener {
    public final int type;
    public final TikTokDownloadWebview activity;

    public WebDownloadListener(TikTokDownloadWebview activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int i = this.type;
        TikTokDownloadWebview tikTokDownloadWebview = this.activity;
        switch (i) {
            case 0:
                String str5 = TikTokDownloadWebview.TAG;
                tikTokDownloadWebview.getClass();
                // Every download is given ".mp4" and a millisecond-stamped "Tiktok_video_" name,
                // whatever the server's MIME type.
                com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadWebview, str, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            default:
                String str6 = TikTokDownloadWebview.TAG;
                tikTokDownloadWebview.getClass();
                com.bumptech.glide.YJMde_2.saveToDownloads(tikTokDownloadWebview, str, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
        }
    }
}
