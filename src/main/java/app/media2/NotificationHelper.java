/*
 * Wraps a Context to set up and use one notification channel whose id is the package name. The
 * constructor creates that channel on Android O and later. buildNotification passes the same id,
 * so its notifications post into that channel. The NotificationManager is fetched lazily and
 * cached for both paths.
 */
package app.media2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import com.prinevia.videodownloader2022.R;

public final class NotificationHelper extends ContextWrapper {

    public NotificationManager notificationManager;
    public final Context context;

    public NotificationHelper(Context base) {
        super(base);
        context = base;

        // Notification channels only exist from Android O on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationChannel notificationChannel = new NotificationChannel(
                base.getPackageName(),
                base.getResources().getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
        );
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(true);
        // The channel sound is the app's raw resource named notification. From O on, the channel's
        // sound and importance govern its notifications and stay fixed once the channel has been
        // created.
        notificationChannel.setSound(Uri.parse("android.resource://" + getPackageName() + "/raw/notification"), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        final NotificationManager manager = getNotificationManager();
        manager.createNotificationChannel(notificationChannel);
    }

    public final Notification.Builder buildNotification(String title, String message, PendingIntent contentIntent, Uri soundUri) {
        // The two-argument Notification.Builder constructor exists only from API 26, and its id
        // matches the channel made in the constructor.
        return new Notification.Builder(getApplicationContext(), context.getPackageName())
                .setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(com.prinevia.videodownloader2022.R.drawable.ic_download_yellow)
                .setSound(soundUri)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true);
    }

    public final NotificationManager getNotificationManager() {
        // Looked up on first call and cached in the field, so later calls reuse the same manager.
        if (notificationManager == null) {
            notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
