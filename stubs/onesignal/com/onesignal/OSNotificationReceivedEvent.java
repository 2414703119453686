package com.onesignal;

/*
 * Stand-in for OneSignal 4.x's OSNotificationReceivedEvent: hands the received notification to the
 * app's handler, which completes it with the notification to show, or null to show nothing.
 */

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class OSNotificationReceivedEvent {
    static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    private final Context context;
    private final OSNotification notification;
    private boolean completed;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** Shows the given notification, or nothing for null; only the first call counts. */
    public synchronized void complete(OSNotification toShow) {
        if (completed) {
            return;
        }
        completed = true;
        if (toShow == null || toShow.getBody() == null) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous",
                NotificationManager.IMPORTANCE_DEFAULT));
        // The built notification has no tap action, unlike the real SDK's, which open the app when
        // tapped.
        manager.notify(toShow.getNotificationId().hashCode(), new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(toShow.getTitle())
                .setContentText(toShow.getBody())
                .build());
    }

    boolean isCompleted() {
        return completed;
    }
}
