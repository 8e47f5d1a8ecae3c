package app.media;

import android.content.Context;

import app.util.ServiceConnectionCallback;

/**
 * A Custom Tabs service session; binding comes with the earn-money job.
 */
public final class ActionState {
    public Object service;

    public static boolean bindService(Context context, ServiceConnectionCallback callback) {
        return false;
    }
}
