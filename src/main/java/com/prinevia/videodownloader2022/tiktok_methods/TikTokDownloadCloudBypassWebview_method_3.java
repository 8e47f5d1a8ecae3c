/*
 * Sets up the WebView from binding for a TikTok downloader site with TikTokMethod3ChromeClient, a
 * DownloadStartListener of kind 3 and ActionClickListener kind 11 on opentiktok. requestStartPage
 * receives a YhZ_2 task of kind 19, and pollPage(4) follows.
 */
package com.prinevia.videodownloader2022.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.webdownload.DownloadStartListener;
import app.webdownload.TikTokMethod3ChromeClient;
import com.bumptech.glide.YhZ_2;
import com.prinevia.videodownloader2022.activities.ActionClickListener;

/**
 * A cloud-bypass download screen: a TikTok downloader site in a WebView; the link it finds or
 * downloads is saved.
 */
public class TikTokDownloadCloudBypassWebview_method_3 extends BaseActivity {
    public static final String TAG = "TikTokDownloadCloudBypassWebview_method_3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) binding.webView;
        webView.setWebChromeClient(new TikTokMethod3ChromeClient(this, 1));
        webView.setDownloadListener(new DownloadStartListener(this, 3));
        binding.opentiktok.setOnClickListener(new ActionClickListener(this, 11));
        requestStartPage(new YhZ_2(this, 19));
        // Each polling screen passes its own number here; the others use 1, 2 and 3.
        pollPage(4);
    }
}
