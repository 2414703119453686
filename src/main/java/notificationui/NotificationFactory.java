/*
 * Posts and cancels one notification for the pending authentication. showDialog makes sure the
 * channel exists, wraps the held intent in an activity PendingIntent and posts under a fixed id,
 * and dismiss cancels that id. Because the id never changes, a second showDialog replaces the
 * first notice instead of adding another.
 */
package notificationui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.dialog.DialogController;

/**
 * Shows the notice of a pending 3-D Secure authentication as a notification that opens the given
 * intent, and removes it. Written from its caller (ThreeDsSetup: the context, the launcher's intent
 * and the small icon).
 */
public final class NotificationFactory implements DialogController {

    private static final String CHANNEL_ID = "auth";
    private static final int NOTIFICATION_ID = 1;

    private final Context context;
    private final Intent intent;
    private final int smallIcon;

    public NotificationFactory(Context context, Intent intent, int smallIcon) {
        this.context = context;
        this.intent = intent;
        this.smallIcon = smallIcon;
    }

    @Override
    public void showDialog(String title, String message) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Channels exist from API 26 on, and below that the channel id given to the builder is
        // ignored. The channel's user-visible name is the notice title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes it with
        // this intent's extras. FLAG_IMMUTABLE keeps the receiving side from filling in or
        // changing the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void dismiss() {
        context.getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }
}
