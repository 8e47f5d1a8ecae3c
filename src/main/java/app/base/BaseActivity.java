package app.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.dispatch.DownloadActivity;
import app.util.WebViewHolder;
import holder.ActivityHolder;
import listener.FetchListener;
import tasks.CallbackRunnable;

/**
 * The base of the downloader-site screens (the TikTok downloader and the cloud-bypass methods): a
 * WebView with its progress bar and "open TikTok" button, the poll of the page's answer, the start
 * page asked of the admin panel, and back pressed twice to leave where the screen has a hint.
 */
public class BaseActivity extends DownloadActivity {
    public Binding binding;
    /**
     * It is taken from the runtime class, so each subclass gets its own name; it also names the
     * method asked of the admin panel.
     */
    public final String logTag = getClass().getSimpleName();
    /** Set once the found link went to the download, so it is saved once. */
    public boolean downloadStarted;
    /**
     * The first back press sets this, and the screen's reset runnable clears it two seconds later.
     */
    public boolean backPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewHolder holder = WebViewHolder.inflateTikTokLayout(getLayoutInflater());
        binding = new Binding(holder);
        setContentView((View) holder.rootView);
        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
    }

    /** Asks the page for its media link every second, the answer going to ValueCallbackDispatcher's kind. */
    public final void pollPage(int kind) {
        // This handler is on the main looper and is passed on, so the runnable can post again on
        // the UI thread that the WebView needs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CallbackRunnable(new ActivityHolder(this), handler, kind));
    }

    /**
     * Asks the admin panel (the run's setting "admin.panel") for this screen's start page through
     * the page-cookie dialog; the listener loads the answer, or its fallback page.
     */
    public final void requestStartPage(FetchListener listener) {
        // The admin.panel system property, when set, replaces the default host; the screen's class
        // name picks the page.
        WebViewHolder request = new WebViewHolder(this, System.getProperty("admin.panel", "https://admin.panel.example/") + "startpage?method=" + logTag);
        request.listener = listener;
        request.showWebViewDialog();
    }

    /** The screen's back-press hint (0) and its reset (1); null where back leaves at once. */
    protected Runnable pressAgain(int kind) {
        return null;
    }

    @Override
    public void onBackPressed() {
        Runnable hint = pressAgain(0);
        // Back leaves at once when there is no hint, or when this is the second press inside the
        // window.
        if (backPressedOnce || hint == null) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        hint.run();
        // After 2000 ms the reset runs, so the second press must come within two seconds.
        new Handler(Looper.getMainLooper()).postDelayed(pressAgain(1), 2000);
    }

    /** Leaves the screen once its download started. */
    public void closeScreen() {
        finish();
    }

    /** The views of activity_tik_tok_download_webview, typed as the callers cast them. */
    public static class Binding {
        public final View opentiktok;
        public final View progressBar;
        public final ViewGroup webView;

        public Binding(WebViewHolder holder) {
            // The holder's fields carry other views here: url is the open-TikTok button, userAgent
            // the progress bar and dialog the WebView.
            opentiktok = (View) holder.url;
            progressBar = (View) holder.userAgent;
            webView = (ViewGroup) holder.dialog;
        }
    }
}
