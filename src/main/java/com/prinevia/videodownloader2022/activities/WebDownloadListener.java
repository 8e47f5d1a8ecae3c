/*
 * Hands any download that the page in TikTokDownloadWebview starts to saveToDownloads, using a
 * prefix plus epoch-millisecond name and .mp4. Both type branches do the same; the user agent,
 * disposition, MIME type and length are ignored.
 */
package com.prinevia.videodownloader2022.activities;

import android.webkit.DownloadListener;

public final class WebDownloadListener implements DownloadListener {
    public final int type;
    public final TikTokDownloadWebview activity;

    public WebDownloadListener(TikTokDownloadWebview activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (type) {
            case 0:
                // getClass throws a NullPointerException at once if the activity is null, before
                // the save is attempted.
                activity.getClass();
                com.bumptech.glide.YJMde_2.saveToDownloads(activity, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            default:
                activity.getClass();
                com.bumptech.glide.YJMde_2.saveToDownloads(activity, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
        }
    }
}
