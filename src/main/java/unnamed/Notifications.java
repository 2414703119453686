/*
 * Every notification comes from one builder with the error icon and the app name as its title, and
 * all are posted under the same id.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.fensatia.authapp.sparkasse.R;

/**
 * The sample app's notifications, on the "default_auth_channel" channel the app creates.
 */
public final class Notifications {

    /**
     * On platforms with notification channels, a notification on a channel that does not exist is
     * not shown.
     */
    private static final String CHANNEL = "default_auth_channel";

    private Notifications() {
    }

    /** A notification with the message; a message that is missing shows nothing. */
    public static void show(Context context, String message) {
        if (message != null) {
            post(context, builder(context, message));
        }
    }

    /** A notification with the message that opens the intent when touched. */
    public static void showWithIntent(Context context, String message, PendingIntent intent) {
        // Auto-cancel removes the notification once it is touched and its intent is sent.
        post(context, builder(context, message).setContentIntent(intent).setAutoCancel(true));
    }

    private static NotificationCompat.Builder builder(Context context, String message) {
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_alert_error)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message);
    }

    private static void post(Context context, NotificationCompat.Builder builder) {
        // Every post uses id 0, so a new notification replaces the one shown before rather than
        // adding a second.
        NotificationManagerCompat.from(context).notify(0, builder.build());
    }
}
