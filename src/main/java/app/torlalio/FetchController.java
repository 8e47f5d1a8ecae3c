/*
 * Drives refetches of a TorlaLioDialog's page. It either retries a failed fetch up to twice or
 * reports failure through the dialog's handler. It can also rebuild the task's cookies from a
 * header-style string before fetching again. All state lives on the owning dialog, which must
 * already have handler, fetchTask, url and userAgent set.
 */
package app.torlalio;

import android.os.Message;

import com.bumptech.glide.YJMde_2;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.ArrayList;

import fetch.PageFetchTask;

/**
 * Callback for PageFetchTask: retries failed fetches and feeds cookies
 * back into the task before fetching again.
 */
public final class FetchController {

    public final TorlaLioDialog owner;

    public FetchController(TorlaLioDialog owner) {
        this.owner = owner;
    }

    public final void retryOrFail(String reason) {
        TorlaLioDialog dialog = owner;
        // retryCount starts at 0, so counts 0 and 1 each trigger a retry, and the next failure, at
        // count 2, sends message 6 with the reason. A cancelled task also fails at once without
        // using up a retry.
        if (dialog.retryCount < 2) {
            if (dialog.fetchTask.cancelled) {
                Message msg = Message.obtain(dialog.handler);
                msg.what = 6;
                msg.obj = reason;
                msg.sendToTarget();
            } else {
                dialog.retryCount++;
                YJMde_2.log("Retry count : " + dialog.retryCount);
                // Message 3 is sent when the dialog has no web view, and 4 when it has one.
                dialog.handler.sendEmptyMessage((dialog.webView == null) ? 3 : 4);
            }
        } else {
            Message msg = Message.obtain(dialog.handler);
            msg.what = 6;
            msg.obj = reason;
            msg.sendToTarget();
        }
    }

    public final void applyCookies(String cookies) {
        TorlaLioDialog dialog = owner;
        dialog.handler.sendEmptyMessage(1);
        PageFetchTask task = dialog.fetchTask;
        ArrayList<HttpCookie> cookieList = new ArrayList<>();
        // Example: "a=1;b=x=y;flag" yields cookies a=1 and b=x=y. The part flag has no '=' and is
        // skipped.
        for (String pair : cookies.split(";")) {
            // values may themselves contain '='
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length < 2) {
                continue;
            }
            cookieList.add(new HttpCookie(nameValue[0], nameValue[1]));
        }
        task.cookies = cookieList;
        CookieManager cookieManager = task.cookieManager;
        if (cookieManager != null) {
            // Cookies left in the task's manager are cleared before the refetch; a null manager is
            // skipped.
            cookieManager.getCookieStore().removeAll();
        }
        dialog.fetchTask.fetch(dialog.url, dialog.userAgent);
    }

    public final void reloadPage() {
        TorlaLioDialog dialog = owner;
        dialog.handler.sendEmptyMessage(1);
        dialog.fetchTask.fetch(dialog.url, dialog.userAgent);
    }
}
