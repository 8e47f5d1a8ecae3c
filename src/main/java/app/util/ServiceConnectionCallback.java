package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.media.ActionState;
import customtabs.CustomTabsServiceProxy;

/**
 * Told when the Custom Tabs service connects, with a client over its binder, or goes away.
 */
public abstract class ServiceConnectionCallback implements ServiceConnection {
    public abstract void onConnected(ActionState session);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Each connection wraps the binder in a new proxy and ActionState. Subclasses must still
        // implement onServiceDisconnected.
        onConnected(new ActionState(new CustomTabsServiceProxy(service)));
    }
}
