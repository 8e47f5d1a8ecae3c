/*
 * Receives Firebase Cloud Messaging pushes and, when a push carries a notification payload, turns
 * it into a local notification or a task on the main thread. onMessageReceived picks a path from
 * the trimmed, lower-cased title. "rate" posts a notification whose tap opens RateUsWebView with
 * the body as its "link" extra, and "rate2" posts an Ahx_2 runnable to the main looper. Any other
 * title goes to showNotification on Android 8 and later, or to showLegacyNotification on older
 * releases. Both static helpers take any Context and leave the SDK check to the caller. A push
 * without a notification payload is only logged.
 */
package com.prinevia.videodownloader2022.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.Ahx_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.RateUsWebView;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import app.media2.NotificationHelper;
import push.PushNotificationBuilder;
import utils.AppUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static WindowManager.LayoutParams layoutParams;
    public final String TAG = "MessagingService";

    /**
     * Builds the notification through NotificationHelper. The tap target is read from
     * AppUtils.useNewUi at call time. Any exception from building or posting is caught and
     * printed, so a failure posts nothing and never reaches the caller.
     */
    public static void showNotification(Context context, String title, String body) {
        try {
            // The system treats PendingIntents with the same target and request code as one. A
            // code taken from AppUtils.nextId(5) keeps this one apart from earlier ones whenever
            // the value differs.
            int requestCode = AppUtils.nextId(5);

            Intent notificationIntent;
            if (AppUtils.useNewUi) {
                notificationIntent = new Intent(context, MainActivityNewUi.class);
            } else {
                notificationIntent = new Intent(context, MainActivity.class);
            }

            // If the target activity is already in the task, the activities above it are finished
            // and it is brought forward instead of a second copy being stacked.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the intent fire only once. A mutability flag such as
            // FLAG_IMMUTABLE is required on Android 12 and later, or getActivity throws.
            PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/2131820546");
            // Takes the user's default notification sound from system settings.
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            final NotificationHelper notificationHelper = new NotificationHelper(context);
            Notification.Builder builder = notificationHelper.buildNotification(title, body, contentIntent, alarmSound);
            // A second draw from nextId. Posting under an id that is already showing replaces that
            // notification, so the id decides whether notifications stack or overwrite.
            int notificationId = AppUtils.nextId(5);
            notificationHelper.getNotificationManager().notify(notificationId, builder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same tap target, sound and pending-intent rules as showNotification, but the notification is
     * assembled field by field through PushNotificationBuilder for releases before Android 8.
     */
    public static void showLegacyNotification(Context context, String title, String body) {
        try {
            int requestCode = AppUtils.nextId(5);

            Intent notificationIntent;
            if (AppUtils.useNewUi) {
                notificationIntent = new Intent(context, MainActivityNewUi.class);
            } else {
                notificationIntent = new Intent(context, MainActivity.class);
            }

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/2131820546");
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            PushNotificationBuilder builder = new PushNotificationBuilder(context, null);
            builder.notification.icon = R.drawable.ic_download_yellow;
            builder.setContentTitle(title);
            builder.setContentText(body);
            // FLAG_AUTO_CANCEL removes the notification once it is tapped.
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builder.setSound(alarmSound);
            // Before Android 8, importance is set on each notification rather than on a channel,
            // so high priority is set here.
            builder.setPriority(Notification.PRIORITY_HIGH);
            builder.contentIntent = contentIntent;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is not kept, so nothing in this class can later cancel or update this
            // notification.
            notificationManager.notify(AppUtils.nextId(5), builder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Logged for every push, including ones with no notification payload.
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getNotification() != null) {

            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // A null title is read as the text "null". Matching is case-insensitive and ignores
            // surrounding spaces, so " Rate " also selects this branch.
            if (String.valueOf(remoteMessage.getNotification().getTitle()).trim().toLowerCase().equals("rate")) {
                // Android 8 and later go through NotificationHelper, and older releases through
                // PushNotificationBuilder, matching the split between the two static helpers.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
//                for android 8
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    // The body text doubles as the link handed to RateUsWebView. A push for this
                    // branch must therefore carry the target address as its body.
                    String link = remoteMessage.getNotification().getBody();

                    int requestCode = AppUtils.nextId(5);

                    Intent notificationIntent;
                    notificationIntent = new Intent(this, RateUsWebView.class);
                    notificationIntent.putExtra("link", link);

                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    // This branch uses a sound URI inside the app's own package resources, not the
                    // system default used by the other paths.
                    Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/2131820546");
                    final NotificationHelper notificationHelper = new NotificationHelper(this);


                    Notification.Builder builder = notificationHelper.buildNotification(title, body, contentIntent, sound);
                    // The id given to notify is drawn separately from the request code, so
                    // cancelling by requestCode would not remove this notification.
                    int notificationId = AppUtils.nextId(5);
                    NotificationManager manager = notificationHelper.getNotificationManager();
                    manager.notify(notificationId, builder.build());

                } else {
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    String link = remoteMessage.getNotification().getBody();
                    int requestCode = AppUtils.nextId(5);
                    Intent notificationIntent;

                    // Built the same way as the Android 8 branch above, so a tap behaves the same
                    // on both sides of the SDK split.
                    notificationIntent = new Intent(this, RateUsWebView.class);
                    notificationIntent.putExtra("link", link);

                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/2131820546");

                    PushNotificationBuilder builder = new PushNotificationBuilder(this, null);
                    builder.notification.icon = R.drawable.ic_download_yellow;
                    builder.setContentTitle(title);
                    builder.setContentText(body);
                    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    builder.setSound(sound);
                    builder.contentIntent = contentIntent;
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // As in the other branches, the posted id is drawn fresh and not stored.
                    notificationManager.notify(AppUtils.nextId(5), builder.build());


                }

            } else if (String.valueOf(remoteMessage.getNotification().getTitle()).trim().toLowerCase().equals("rate2")) {
                System.out.println("Rate2 Working here");

                // Firebase delivers onMessageReceived off the main thread, so the work is posted
                // to the main looper to run on the UI thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Ahx_2(this, 18));
            } else {
                // Any title other than "rate" or "rate2" reaches this branch, including a missing
                // title, which String.valueOf turns into "null".
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
//                for android 8
                    showNotification(MyFirebaseMessagingService.this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                } else {
                    showLegacyNotification(MyFirebaseMessagingService.this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                }
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        // The refreshed token is only logged. Nothing here stores it or sends it on.
        Log.d("mytoken", "Refreshed token: " + token);
    }
}
