/*
 * Reset participant that cancels the app's showing notifications, using the NotificationManager
 * obtained from the given Context.
 */
package app.reset;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationClearer implements AppListener {

    private final NotificationManager manager;

    NotificationClearer(NotificationManager manager) {
        this.manager = manager;
    }

    public static NotificationClearer create(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return new NotificationClearer(manager);
    }

    @Override
    public void clear() {
        // cancelAll removes only notifications posted by this app.
        manager.cancelAll();
    }
}
