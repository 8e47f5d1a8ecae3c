// Stand-in for WorkManager's SystemForegroundService.Api31Impl (library internal, not public): starts the service in the foreground with its type.
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class ForegroundApi31 {

    /** Puts the service in the foreground with the notification and the foreground service type. */
    public static void startForeground(SystemForegroundService service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
