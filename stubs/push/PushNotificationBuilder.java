// Stand-in for androidx.core's NotificationCompat.Builder under the name and fields the push service uses (before Android 8).
package push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class PushNotificationBuilder extends NotificationCompat.Builder {
    /** The icon and flags of the notification being built, set directly. */
    public final Notification notification = new Notification();
    /** What a tap opens. */
    public PendingIntent contentIntent;

    public PushNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentIntent(contentIntent);
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
