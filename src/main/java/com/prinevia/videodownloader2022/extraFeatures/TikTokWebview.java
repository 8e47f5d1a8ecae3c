package com.prinevia.videodownloader2022.extraFeatures;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.download.dispatch.DownloadActivity;
import app.ui3.WebJsBridge;
import app.ui3.WebViewProgressClient;
import app.web.TikTokPageCallback;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.ActionClickListener;

/**
 * The TikTok browser: shows the site in a WebView; each loaded page is asked for its video, and a
 * new one shows the download button, which saves it.
 */
public class TikTokWebview extends DownloadActivity {
    public Binding binding;
    /** The video link that the page last played. */
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tik_tok_webview);
        binding = new Binding();
        binding.fab = findViewById(R.id.fab);
        binding.progressBar = findViewById(R.id.progressBar);
        binding.webView = findViewById(R.id.webView);
        // The binding types the field as ViewGroup, so it is cast to reach the WebView settings.
        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Page script reaches WebJsBridge as window.HTMLOUT. Renaming it breaks any script that
        // calls that name.
        webView.addJavascriptInterface(new WebJsBridge(this), "HTMLOUT");
        // Both clients are set before loadUrl, so the first page's events reach them.
        webView.setWebViewClient(new TikTokPageCallback(this));
        webView.setWebChromeClient(new WebViewProgressClient(this, 0));
        // Index 8 selects the download action of ActionClickListener for this screen.
        binding.fab.setOnClickListener(new ActionClickListener(this, 8));
        webView.loadUrl("https://www.tiktok.com/");
    }

    /** The screen's views: the download button (hidden until a video is found), the progress bar and the WebView. */
    public static class Binding {
        public View fab;
        public View progressBar;
        public ViewGroup webView;
    }
}
