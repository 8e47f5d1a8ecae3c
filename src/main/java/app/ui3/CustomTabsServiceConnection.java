package app.ui3;

import android.content.ComponentName;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.media.ActionState;
import app.util.ServiceConnectionCallback;
import customtabs.CustomTabsServiceProxy;

/**
 * On connect, warms up the session's service and swallows any RemoteException. Disconnects are
 * ignored.
 */
public class CustomTabsServiceConnection extends ServiceConnectionCallback {
    @Override
    public void onConnected(@NonNull ActionState serviceSession) {
        try {
            ((CustomTabsServiceProxy) serviceSession.service).warmup();
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onServiceDisconnected(@NonNull ComponentName componentName) {
    }
}
