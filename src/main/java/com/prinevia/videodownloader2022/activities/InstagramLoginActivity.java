/*
 * Waits in a plain WebView for Instagram's sign-in to finish. After each page load, the cookie
 * header for that URL is parsed into name/value pairs. saveSession succeeds only when both
 * ds_user_id and sessionid are present and non-empty. It then stores them as JSON. Pages that load
 * before that return false, and the screen stays open.
 */
package com.prinevia.videodownloader2022.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import session.LoginSession;

/**
 * Instagram's sign-in page. Once the page has set Instagram's session cookies, the session is
 * stored (prefs {@code Allvideodownloaderinstaprefs}, key {@code instadata}) and the screen
 * returns RESULT_OK.
 */
public class InstagramLoginActivity extends AppCompatActivity {
    public static final String LOGIN_URL = "https://www.instagram.com/accounts/login/";

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished page is checked, so the screen closes on the first page whose
                // cookies carry a session.
                if (saveSession(CookieManager.getInstance().getCookie(url))) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(LOGIN_URL);
    }

    /** Stores the session when the cookies hold ds_user_id and sessionid, and tells whether they did. */
    public boolean saveSession(String cookieHeader) {
        Map<String, String> cookies = new HashMap<>();
        // A null header, meaning no cookies for the URL, parses to an empty map and returns false.
        for (String cookie : cookieHeader == null ? new String[0] : cookieHeader.split(";")) {
            // The split is at the first '=' only, so "sessionid=a=b" gives key sessionid and value
            // "a=b". A bare name maps to "".
            String[] pair = cookie.trim().split("=", 2);
            cookies.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        String userId = cookies.get("ds_user_id");
        String sessionId = cookies.get("sessionid");
        if (userId == null || userId.isEmpty() || sessionId == null || sessionId.isEmpty()) {
            return false;
        }
        SharedPreferences prefs = getSharedPreferences("Allvideodownloaderinstaprefs", MODE_PRIVATE);
        // apply writes in the background. The third LoginSession field is always stored as "true".
        prefs.edit().putString("instadata", new Gson().toJson(new LoginSession(userId, sessionId, "true"))).apply();
        return true;
    }
}
