/*
 * Full-screen dialog that reads a page URL and user agent from its arguments, starts a
 * PageFetchTask with a FetchController as callback, and reports outcomes to a FetchListener.
 * Failures go through reportStatus on the UI thread with a numeric status: 257 for missing
 * arguments, 258 for a malformed URL, and 259 when the dialog is destroyed while notifyOnCancel is
 * still set. The listener must be assigned before the dialog is shown.
 */
package app.torlalio;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.R;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import listener.FetchListener;
import fetch.PageFetchTask;
import cookie.CookieStoreHolder;
import handler.FetchHandler;

/**
 * Dialog that fetches the given page and reports the result to its listener.
 */
public class TorlaLioDialog extends BaseFetchDialog {

    public static final int defaultFlag;

    public ConstraintLayout rootLayout;

    public FetchListener listener;

    public WebView webView;

    public PageFetchTask fetchTask;

    public FetchHandler handler;

    public String url;

    /**
     * Counts retries made by FetchController. Nothing in this class resets it, so the two-retry
     * limit spans the dialog's whole life.
     */
    public int retryCount;

    public String userAgent;

    public Animation showAnimation, hideAnimation;

    /**
     * Cleared on error paths that have already reported a status, so onDestroy does not report 259
     * on top of 257 or 258.
     */
    public boolean notifyOnCancel = true;

    public ProgressBar progressBar;

    public URL pageUrl;

    public CookieStoreHolder cookieHolder;

    public boolean loaded = false;

    /**
     * Installed as the fetch task's callback in loadPage.
     */
    public final FetchController cookieCallback = new FetchController(this);

    public final FetchController retryCallback = new FetchController(this);

    static {
        defaultFlag = 0;
    }

    @Override
    public final void loadPage() {
        BaseBundle bundle = this.getArguments();
    
        // Checked first, so nothing is read from the arguments when no listener is set.
        if (listener == null) {
            YJMde_2.log("Must set listener before dialog show");
            dismissAllowingStateLoss();
            return;
        }
    
        if (bundle == null) {
            notifyOnCancel = false;
            reportStatus(257, activity.getResources().getString(R.string.nobundle));
            dismissAllowingStateLoss();
            return;
        }
    
        // A missing url key yields an empty string, which new URL rejects, so that case ends on
        // the 258 path.
        url = bundle.getString("url", "");
        userAgent = bundle.getString("ua", "");
        // An absent or empty ua falls back to a fixed desktop browser string.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36";
        }
        progressBar = (ProgressBar) dialogView.findViewById(R.id.progress);
        rootLayout = (ConstraintLayout) dialogView.findViewById(R.id.parent);
        handler = new FetchHandler(this);
        showAnimation = AnimationUtils.loadAnimation(activity, R.anim.right_to_left_enter);
        hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.left_to_right_exit);
    
        try {
            pageUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            YJMde_2.log("Error url : " + url);
            // On a first load fetchTask is still null here; any earlier task is cancelled and its
            // connection closed.
            if (fetchTask != null) {
                fetchTask.cancelled = true;
                HttpURLConnection connection = fetchTask.connection;
                if (connection != null) connection.disconnect();
            }
            notifyOnCancel = false;
            reportStatus(258, activity.getResources().getString(R.string.urlerr));
            dismissAllowingStateLoss();
            return;
        }
    
        // A fresh task is created on each loadPage call and wired to cookieCallback before its
        // first fetch.
        fetchTask = new PageFetchTask();
        fetchTask.callback = cookieCallback;
        fetchTask.fetch(url, userAgent);
    }

    // VISIBLE slides in, anything else slides out
    public final void setViewVisibility(View view, int visibility) {
        // Null views and views already at the target visibility are skipped, so the animation is
        // not replayed.
        if (view != null && view.getVisibility() != visibility) {
            Animation anim = visibility == View.VISIBLE ? showAnimation : hideAnimation;
            view.setVisibility(visibility);
            view.startAnimation(anim);
        }
    }

    @Override
    public final void prepareDialog() {
    }

    @Override
    public final void prepareView() {
    }

    // full-screen (MATCH_PARENT) and centred
    @Override
    public final void applyWindow(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        // Changes to these params take effect once they are passed back through setAttributes.
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.gravity = Gravity.CENTER;
        window.setAttributes(attrs);
    }

    @Override
    public final void configureDialogFlags() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PageFetchTask task = fetchTask;
        if (task != null) {
            // The task is flagged cancelled and its connection dropped, so an in-flight fetch ends
            // along with the dialog.
            task.cancelled = true;
            HttpURLConnection connection = task.connection;
            if (connection != null) connection.disconnect();
        }
        if (webView != null) {
            webView.stopLoading();
            // JavaScript is switched off and history cleared before destroy, so the web view is
            // fully torn down.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        if (notifyOnCancel) {
            reportStatus(259, "getCookie cancel");
        }
    }

    public final void reportStatus(int status, String message) {
        // Posts FailureNotifier to the UI thread, so this can be called from any thread.
        activity.runOnUiThread(new FailureNotifier(this, status, message));
    }
}
