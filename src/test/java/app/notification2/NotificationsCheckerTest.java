/*
 * Creates notification channels through Robolectric's NotificationManager and asks a new
 * NotificationsChecker after each step. With one channel at default importance notifications count
 * as enabled. Adding a channel at IMPORTANCE_NONE turns the answer false even though channel "a"
 * is unchanged.
 */
package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notifications count as enabled only when no channel of the app is switched off. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsCheckerTest {

    @Test
    public void oneSwitchedOffChannelDisablesNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("a", "A", NotificationManager.IMPORTANCE_DEFAULT));
        // A new checker is made for each question, so neither answer comes from an earlier one.
        assertTrue(NotificationsChecker.create(context).areEnabled());

        // IMPORTANCE_NONE is how a switched-off channel reads. This one channel is enough to flip
        // the result.
        manager.createNotificationChannel(new NotificationChannel("b", "B", NotificationManager.IMPORTANCE_NONE));
        assertFalse(NotificationsChecker.create(context).areEnabled());
    }
}
