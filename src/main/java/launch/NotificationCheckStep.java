/*
 * Holds a notification manager and an intent. On each launch step it asks the manager whether
 * notifications are enabled and picks the outcome from the answer.
 */
package launch;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import app.launcher.LauncherConfig;

/**
 * Launcher step that opens the given screen when the app's notifications are switched off, and
 * waits for that screen's result; with notifications on, the launch goes on. Written from its
 * caller (NotificationStateProvider).
 */
public final class NotificationCheckStep implements LauncherConfig.LauncherStep {

    private final NotificationManagerCompat notificationManager;
    private final Intent notificationsDisabledIntent;

    /**
     * Takes the manager directly, while create() derives it from a Context.
     */
    NotificationCheckStep(NotificationManagerCompat notificationManager, Intent notificationsDisabledIntent) {
        this.notificationManager = notificationManager;
        this.notificationsDisabledIntent = notificationsDisabledIntent;
    }

    public static NotificationCheckStep create(Context context, Intent notificationsDisabledIntent) {
        return new NotificationCheckStep(NotificationManagerCompat.from(context), notificationsDisabledIntent);
    }

    @Override
    public StepOutcome execute() {
        // Asked each time execute() runs, not at construction, so turning notifications on before
        // a relaunch lets the launch go on.
        if (notificationManager.areNotificationsEnabled()) {
            return StepOutcome.proceed();
        }
        // The intent is returned, not started here; starting it and waiting for its result is left
        // to the launcher.
        return StepOutcome.activityResults(notificationsDisabledIntent);
    }
}
