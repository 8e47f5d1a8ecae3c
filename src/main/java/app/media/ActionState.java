package app.media;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsClient;

import app.util.ServiceConnectionCallback;

/**
 * The Custom Tabs client: the browser's Custom Tabs service once bound.
 */
public final class ActionState {
    public final Object service;

    public ActionState(Object service) {
        this.service = service;
    }

    /**
     * Binds the Custom Tabs service of the browser that opens web links; false when no browser
     * offers one.
     */
    public static boolean bindService(Context context, ServiceConnectionCallback callback) {
        // This is null when no installed browser offers Custom Tabs.
        String browser = CustomTabsClient.getPackageName(context, null);
        if (browser == null) {
            return false;
        }
        // The Custom Tabs service action is bound explicitly to that browser's package.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(browser);
        // BIND_WAIVE_PRIORITY keeps the browser's process from being raised to this app's
        // priority; the result is false when binding fails.
        return context.bindService(intent, callback, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }
}
