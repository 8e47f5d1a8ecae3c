/*
 * Exposes showHTML to page JavaScript in the webview screen; each new res value reveals the
 * floating action button and is stored as the screen's url field.
 */
package app.ui3;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinevia.videodownloader2022.extraFeatures.TikTokWebview;

public final class WebJsBridge {
    public final TikTokWebview webview;

    public WebJsBridge(TikTokWebview webview) {
        this.webview = webview;
    }

    @JavascriptInterface
    public void showHTML(String url, String res) {
        // Repeated res values are ignored; a null res throws NullPointerException.
        if (!res.equals(webview.url)) {
            ((FloatingActionButton) webview.binding.fab).setVisibility(View.VISIBLE);
            webview.url = res;
            System.out.println("myhtml URL is =" + url);
            System.out.println("myhtml res =" + res);
        }
    }
}
