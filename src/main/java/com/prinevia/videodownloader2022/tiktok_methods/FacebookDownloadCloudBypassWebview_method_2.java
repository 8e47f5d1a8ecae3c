/*
 * Loads getfvid.com in the WebView from binding with a Facebook method-2 chrome client, wires
 * opentiktok to ActionClickListener kind 9 and then calls pollPage(1). Unlike method 1, no
 * download listener is set here. pressAgain gives BaseActivity a FacebookMethod2PressAgainTask for
 * the kind it passes in.
 */
package com.prinevia.videodownloader2022.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.webdownload.FacebookMethod2ChromeClient;
import app.webdownload.FacebookMethod2PressAgainTask;
import com.prinevia.videodownloader2022.activities.ActionClickListener;

/**
 * A cloud-bypass download screen: a Facebook downloader site in a WebView; the link it finds or
 * downloads is saved.
 */
public class FacebookDownloadCloudBypassWebview_method_2 extends BaseActivity {
    public static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) binding.webView;
        webView.setWebChromeClient(new FacebookMethod2ChromeClient(this, 1));
        binding.opentiktok.setOnClickListener(new ActionClickListener(this, 9));
        // The page is loaded directly rather than through requestStartPage.
        webView.loadUrl("https://www.getfvid.com/");
        pollPage(1);
    }

    @Override
    protected Runnable pressAgain(int kind) {
        return new FacebookMethod2PressAgainTask(this, kind);
    }
}
