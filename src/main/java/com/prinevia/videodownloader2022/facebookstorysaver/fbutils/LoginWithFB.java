package com.prinevia.videodownloader2022.facebookstorysaver.fbutils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.prinevia.videodownloader2022.R;

import app.download.dispatch.DownloadActivity;
import webview.VideoChromeClient;

/**
 * The Facebook sign-in page of the story saver: a spinner shows while the page loads; once the page
 * has set Facebook's session cookies ({@code c_user}, {@code xs}) they are kept (prefs
 * {@code fbstoryprefs}, key {@code cookies}) for the story requests, and the page closes.
 */
public class LoginWithFB extends DownloadActivity {
    public ProgressBar progressBar;
    public View contentView;

    /** Facebook's address and a path on it; the run's setting "facebook.url" points it elsewhere. */
    public static String fbUrl(String path) {
        // The property is read on every call. The path is appended directly, so the base must end
        // in '/'.
        return System.getProperty("facebook.url", "https://m.facebook.com/") + path;
    }

    /** The kept session cookies, or null when nobody has signed in. */
    public static String savedCookies(Context context) {
        // This is the same file and key that onCreate writes. MODE_PRIVATE keeps the file to this
        // app.
        return context.getSharedPreferences("fbstoryprefs", MODE_PRIVATE).getString("cookies", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_fb);
        progressBar = findViewById(R.id.progressBar);
        WebView webView = findViewById(R.id.webView);
        // The WebView is the screen's content.
        contentView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new VideoChromeClient(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only cookies that apply to the finished page's address are seen.
                String cookies = CookieManager.getInstance().getCookie(url);
                // Both cookies must be present. A page that finishes before sign-in is complete is
                // ignored and the page stays open, and the check runs again on every later page.
                if (cookies != null && cookies.contains("c_user=") && cookies.contains("xs=")) {
                    // apply() updates the in-memory value at once, so savedCookies sees it even
                    // before the write reaches disk.
                    getSharedPreferences("fbstoryprefs", MODE_PRIVATE).edit().putString("cookies", cookies).apply();
                    // A caller that started this screen for a result learns that sign-in
                    // succeeded.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // Listeners are set first, so the login page's own load is watched.
        webView.loadUrl(fbUrl("login/"));
    }
}
