/*
 * Sets up a WebView screen on top of BaseActivity. The WebView from binding gets a Facebook chrome
 * client and a DownloadStartListener of kind 0, and opentiktok is hidden. requestStartPage is
 * called with a YhZ_2 task of kind 17. pressAgain gives BaseActivity a
 * FacebookMethod1PressAgainTask for whatever kind it passes.
 */
package com.prinevia.videodownloader2022.tiktok_methods;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.webdownload.DownloadStartListener;
import app.webdownload.FacebookMethod1ChromeClient;
import app.webdownload.FacebookMethod1PressAgainTask;
import com.bumptech.glide.YhZ_2;

/**
 * A cloud-bypass download screen: a Facebook downloader site in a WebView; the link it finds or
 * downloads is saved.
 */
public class FacebookDownloadCloudBypassWebview_method_1 extends BaseActivity {
    public static final String TAG = "FacebookDownloadCloudBypassWebview_method_1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is read right after this call, so it must come first.
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) binding.webView;
        webView.setWebChromeClient(new FacebookMethod1ChromeClient(this, 1));
        webView.setDownloadListener(new DownloadStartListener(this, 0));
        binding.opentiktok.setVisibility(View.GONE);
        requestStartPage(new YhZ_2(this, 17));
    }

    @Override
    protected Runnable pressAgain(int kind) {
        return new FacebookMethod1PressAgainTask(this, kind);
    }
}
