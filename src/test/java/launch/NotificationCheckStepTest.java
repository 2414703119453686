/*
 * Runs NotificationCheckStep against Robolectric's NotificationManager shadow, with notifications
 * switched off and then on. Off, the step asks for an activity and hands back the exact Intent it
 * was created with. On, it returns a ContinueOutcome.
 */
package launch;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.launcher.LauncherConfig.LauncherStep.StepOutcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's notifications step: switched-off notifications open their screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCheckStepTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Intent screen = new Intent("notifications-disabled");

    private void setNotificationsEnabled(boolean enabled) {
        // The shadow behind the app context's notification service holds the enabled flag that the
        // step reads, so it must be set before execute is called.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(enabled);
    }

    @Test
    public void disabledNotificationsOpenTheirScreen() {
        setNotificationsEnabled(false);
        StepOutcome outcome = NotificationCheckStep.create(context, screen).execute();
        // The cast throws ClassCastException, failing the test, when the outcome is not
        // ActivityRequired. assertSame requires the very Intent instance passed to create, not an
        // equal one.
        assertSame(screen, ((StepOutcome.ActivityRequired) outcome).getIntent());
    }

    @Test
    public void enabledNotificationsLetTheLaunchGoOn() {
        setNotificationsEnabled(true);
        assertTrue(NotificationCheckStep.create(context, screen).execute() instanceof StepOutcome.ContinueOutcome);
    }
}
