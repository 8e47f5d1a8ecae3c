package com.prinevia.videodownloader2022.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;

import app.download.dispatch.DownloadActivity;
import app.helper.ToastHelper;
import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.R;
import ui.binding.FacebookPrivateWebviewBinding;

/**
 * The link grabber, also the Facebook private browser: opens a page (the extra "url", else
 * Facebook) in a WebView with the signed-in session, finds the URL of its video or audio and saves
 * it. Back, next, home, close, paste a copied link, log out; the bar shows the page's link and the
 * number of links copied.
 */
public class GetLinkThroughWebView extends DownloadActivity {
    public static final String HOME = "https://m.facebook.com/";
    public String currentUrl;
    public FacebookPrivateWebviewBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When the timeout fires, the search ends as "not found".
     */
    public Runnable timeoutRunnable = () -> finishLoading(false);
    /** A loaded page's media is looked for until finishLoading. */
    public boolean searching;
    /**
     * Only the previous link is remembered, so the page reporting the same source again does not
     * save it twice.
     */
    private String lastLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FacebookPrivateWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page script calls showHTML through this exact name.
        webView.addJavascriptInterface(this, "HTMLOUT");
        webView.setWebViewClient(new WebPageCallback(this));
        binding.btnBack.setOnClickListener(v -> { if (webView.canGoBack()) webView.goBack(); });
        binding.btnNext.setOnClickListener(v -> { if (webView.canGoForward()) webView.goForward(); });
        binding.btnHome.setOnClickListener(v -> webView.loadUrl(HOME));
        binding.btnClose.setOnClickListener(v -> finish());
        binding.btnPasteUrl.setOnClickListener(v -> {
            ArrayList<String> links = copiedLinks();
            if (links.isEmpty()) {
                ToastHelper.show(this, getString(R.string.no_link_copied));
            } else {
                webView.loadUrl(links.get(0));
            }
        });
        binding.btnlogoutfb.setOnClickListener(v -> {
            // This drops every cookie of the WebView, not only Facebook's, before the home page
            // reloads signed out.
            CookieManager.getInstance().removeAllCookies(null);
            webView.loadUrl(HOME);
        });
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra, Facebook's mobile home opens.
        webView.loadUrl(url == null ? HOME : url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is refreshed on each resume, since a link may have been copied in another app.
        binding.txtNumberClipboard.setText(String.valueOf(copiedLinks().size()));
    }

    /** The links in the copied text. */
    private ArrayList<String> copiedLinks() {
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // Only the first clip item is read. An empty clipboard gives "" and so no links.
        return ToastHelper.extractUrls(clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(this)));
    }

    /** Told by the page's script (window.HTMLOUT) the media element's source; a new http link is saved. */
    @JavascriptInterface
    public void showHTML(String url, String res) {
        // JavaScript interface calls arrive on a WebView background thread. The work moves to the
        // UI thread, so lastLink and the views are only touched there.
        runOnUiThread(() -> {
            // A source is dropped if it is null, does not start with "http", or equals the last
            // saved one.
            if (res == null || !res.startsWith("http") || res.equals(lastLink)) {
                return;
            }
            lastLink = res;
            // The extension follows the page URL: an audio-site page gives .mp3, anything else
            // .mp4.
            YJMde_2.saveToDownloads(this, res, ToastHelper.getVideoFilenameFromURL(res), url.contains("audiomack") ? ".mp3" : ".mp4");
            finishLoading(true);
        });
    }

    /** Ends the search for the page's media link; found tells whether one was handed on, else the user is told. */
    public void finishLoading(boolean found) {
        // Removing the timeout first stops it from later firing a second "not found" toast.
        handler.removeCallbacks(timeoutRunnable);
        // The toast appears only while a search is on; a call after the search has ended, or with
        // a found link, stays silent.
        if (searching && !found) {
            ToastHelper.show(this, getString(R.string.no_media_found));
        }
        searching = false;
    }
}
