package app.util;

import android.content.ComponentName;

import app.media.ActionState;

/**
 * Told when the Custom Tabs service connects or goes away.
 */
public abstract class ServiceConnectionCallback {
    public abstract void onConnected(ActionState session);

    public abstract void onServiceDisconnected(ComponentName name);
}
