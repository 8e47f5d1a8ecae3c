/*
 * Gives page JavaScript a result and an error entry point and posts each one's handling onto the
 * main thread, because WebView calls interface methods on a background thread.
 */
package webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public final class JsResultBridge {
    @JavascriptInterface
    public void result(String value){
        new Handler(Looper.getMainLooper()).post(new ScriptResultRunnable(19,this,value));
    }

    @JavascriptInterface
    public void error(){
        new Handler(Looper.getMainLooper()).post(new androidx.activity.YhXde_2(this, 20));
    }
}
