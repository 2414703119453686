/*
 * Supplies a launcher step factory whose steps pair the notifications-disabled screen intent with
 * a NotificationCheckStep built for the same context.
 */
package notifications;

import app.launcher.LauncherConfig;
import launch.NotificationCheckStep;

import android.content.Context;
import android.content.Intent;

import com.albedor.tpmw.core.app.presentation.launch.notifications.view.NotificationsDisabledActivity;

public abstract class NotificationStateProvider {

    /**
     * Returns a factory that creates the launch step for disabled notifications.
     */
    public static LauncherConfig.LauncherStep.StepFactory provider() {
        // The method reference fits the factory because createState takes a Context and returns a
        // LauncherStep.
        return NotificationStateProvider::createState;
    }

    private static LauncherConfig.LauncherStep createState(Context context) {
        // A fresh intent is built for each step the factory creates.
        final Intent intent = NotificationsDisabledActivity.newIntent(context);
        return NotificationCheckStep.create(context, intent);
    }
}
