/*
 * Shows TikTok's site in a WebView, with a chrome client and a download listener attached, and
 * builds the toolbar menu from METHODS so that each item's id is that class's index. A tap looks
 * the class up by that id and starts it. After the URL is loaded, pollPage(0) is called. Back
 * presses are handled through pressAgain.
 */
package com.prinevia.videodownloader2022.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

/**
 * The TikTok downloader browser: TikTok's site in a WebView; the video the page plays, or a
 * download it starts, is saved. Its toolbar's menu opens the cloud-bypass methods.
 */
public class TikTokDownloadWebview extends BaseActivity {
    public static final String TAG = "TikTokDownloadWebview";
    /** The cloud-bypass methods, in the order of the toolbar's menu. */
    public static final Class<?>[] METHODS = {TikTokDownloadCloudBypassWebview.class, TikTokDownloadCloudBypassWebview_method_2.class,
            TikTokDownloadCloudBypassWebview_method_3.class, TikTokDownloadCloudBypassWebview_method_4.class,
            TikTokDownloadCloudBypassWebview_method_5.class, TikTokDownloadCloudBypassWebview_method_6.class,
            TikTokDownloadCloudBypassWebview_method_7.class, FacebookDownloadCloudBypassWebview_method_1.class,
            FacebookDownloadCloudBypassWebview_method_2.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's view is cast to WebView, so the layout must supply one.
        WebView webView = (WebView) binding.webView;
        webView.setWebChromeClient(new WebProgressChromeClient(this, 1));
        webView.setDownloadListener(new WebDownloadListener(this, 0));
        binding.opentiktok.setOnClickListener(new ActionClickListener(this, 6));
        Toolbar toolbar = findViewById(R.id.tool12);
        for (int i = 0; i < METHODS.length; i++) {
            // Entries 0–6 are labelled as TikTok methods 1–7 and entries 7–8 as Facebook methods
            // 1–2. For example, i = 8 gives the Facebook string with 8 − 6 = 2. The cutoff 7 must
            // move if METHODS changes.
            toolbar.getMenu().add(0, i, i, getString(i < 7 ? R.string.method_tiktok : R.string.method_facebook, i < 7 ? i + 1 : i - 6));
        }
        toolbar.setOnMenuItemClickListener(item -> {
            // The item id is the METHODS index set above, so ids and array order must stay in
            // step.
            startActivity(new Intent(this, METHODS[item.getItemId()]));
            return true;
        });
        // Loaded only after the clients and listeners are set, so the first page's events reach
        // them.
        webView.loadUrl("https://www.tiktok.com/");
        pollPage(0);
    }

    @Override
    protected Runnable pressAgain(int kind) {
        // Each back-press kind gets its own BackPressResetRunnable, bound to this activity.
        return new BackPressResetRunnable(this, kind);
    }
}
