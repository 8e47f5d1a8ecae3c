package app.ui3;

import android.content.ComponentName;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.media.ActionState;
import app.util.ServiceConnectionCallback;
import customtabs.YhZ_2;

/**
 * On connect, calls coJ on the session's service and swallows any RemoteException. Disconnects are
 * ignored.
 */
public class CustomTabsServiceConnection extends ServiceConnectionCallback {
    @Override
    public void onConnected(@NonNull ActionState serviceSession) {
        try {
            ((YhZ_2) serviceSession.service).coJ();
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onServiceDisconnected(@NonNull ComponentName componentName) {
    }
}
