package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.HttpCookie;
import java.util.List;

import app.torlalio.SuccessNotifier;
import app.torlalio.TorlaLioDialog;
import cookie.CookieStoreHolder;

/**
 * The page-cookie dialog's steps on the main thread: 1 fetching, 3 show the page in a WebView so
 * that its script can set the cookies, 4 load it again, 5 fetched (cookies, body), 6 failed (why).
 */
public final class FetchHandler extends Handler {
    public final TorlaLioDialog dialog;

    public FetchHandler(TorlaLioDialog dialog) {
        // Runs on the main looper, so the dialog's views and WebView are touched on the UI thread
        // even though PageFetchTask posts from its own thread.
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A closed dialog has already told its listener.
        if (!dialog.isAdded()) {
            return;
        }
        switch (msg.what) {
            case 1:
                // 0 is View.VISIBLE; 8 below is View.GONE.
                dialog.setViewVisibility(dialog.progressBar, 0);
                break;
            case 3:
                dialog.webView = new WebView(dialog.activity);
                dialog.webView.getSettings().setJavaScriptEnabled(true);
                dialog.webView.getSettings().setUserAgentString(dialog.userAgent);
                // Once the page has run, its cookies go to the next fetch; without any it is
                // fetched again as it was.
                dialog.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Only cookies that apply to dialog.url are read.
                        String cookies = CookieManager.getInstance().getCookie(dialog.url);
                        if (cookies != null && !cookies.isEmpty()) {
                            dialog.cookieCallback.applyCookies(cookies);
                        } else {
                            dialog.retryCallback.reloadPage();
                        }
                    }
                });
                dialog.rootLayout.addView(dialog.webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setViewVisibility(dialog.progressBar, 8);
                dialog.webView.loadUrl(dialog.url);
                break;
            case 4:
                dialog.setViewVisibility(dialog.progressBar, 8);
                // Reuses the WebView that message 3 made; sending 4 before 3 throws a
                // NullPointerException.
                dialog.webView.loadUrl(dialog.url);
                break;
            case 5: {
                Object[] result = (Object[]) msg.obj;
                // result[0] is the cookie list and result[1] the body, in the order PageFetchTask
                // sends them.
                List<HttpCookie> cookies = (List<HttpCookie>) result[0];
                // The page's cookies are kept for the app's own WebViews and requests.
                for (HttpCookie cookie : cookies) {
                    // setCookie takes one cookie per call, so each is set on its own.
                    CookieManager.getInstance().setCookie(dialog.url, cookie.getName() + "=" + cookie.getValue());
                }
                dialog.cookieHolder = new CookieStoreHolder(cookies);
                dialog.loaded = true;
                // Cleared before the dismiss, as with message 6, so the close is not taken as a
                // cancel.
                dialog.notifyOnCancel = false;
                dialog.activity.runOnUiThread(new SuccessNotifier(dialog, cookies, true, (String) result[1]));
                // The message can arrive after the screen's state is saved, where a plain dismiss
                // would throw.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 6:
                dialog.notifyOnCancel = false;
                // The failure text carried by the message goes to reportStatus before the dialog
                // closes.
                dialog.reportStatus(260, (String) msg.obj);
                dialog.dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
