package com.prinevia.videodownloader2022.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.webdownload.DownloadStartListener;
import app.webdownload.TikTokMethod4ChromeClient;
import com.prinevia.videodownloader2022.activities.ActionClickListener;

/**
 * A cloud-bypass download screen: a TikTok downloader site in a WebView; the link it finds or
 * downloads is saved.
 */
public class TikTokDownloadCloudBypassWebview_method_4 extends BaseActivity {
    public static final String TAG = "TikTokDownloadCloudBypassWebview_method_4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chrome client, download listener and button are set before the page loads, so the
        // first load already reports to them.
        WebView webView = (WebView) binding.webView;
        webView.setWebChromeClient(new TikTokMethod4ChromeClient(this, 1));
        webView.setDownloadListener(new DownloadStartListener(this, 4));
        binding.opentiktok.setOnClickListener(new ActionClickListener(this, 12));
        // This method loads its start page directly; methods 5 to 7 ask for theirs through
        // requestStartPage.
        webView.loadUrl("http://video.api.example/");
        pollPage(5);
    }
}
