/*
 * Exposes an error method to page JavaScript. Bridge calls arrive off the main thread, so it posts
 * a YhXde_2 built with this bridge and 22 to the main looper.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.bumptech.glide.WebPageLoader;

public final class HostErrorBridge {

    public final WebPageLoader host;

    public HostErrorBridge(WebPageLoader host) {
        this.host = host;
    }

    @JavascriptInterface
    public void error(String code) {
        new Handler(Looper.getMainLooper()).post(new androidx.activity.YhXde_2(this, 22));
    }
}
