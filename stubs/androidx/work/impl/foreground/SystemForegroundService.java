// Stand-in for WorkManager's SystemForegroundService (work-runtime 2.9.1 is served but not in the pom yet; drop this file when it is): a service that binds nothing.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
