/*
 * Checks that one call to the controller's reset empties three kinds of state: a saved rating
 * timestamp, a list of rating events and a posted notification. The timestamps and the event store
 * reach the controller only through the ValmeVoReset constructor, and the notification clearer is
 * registered directly. Each store is filled first, so every assertion after the reset shows an
 * actual clear and not a store that started empty.
 */
package app.reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import app.logout.LogoutHandler;
import app.rating.RatingEventStore;
import app.rating.TimestampPreferences;
import app.rating2.ValmeVoEvent;
import app.time.Timestamp;
import app.valmevo.PreferencesResetTracker;
import app.valmevo.ValmeVoReset;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A reset empties every registered store: the rating data and the app's notifications. */
@RunWith(RobolectricTestRunner.class)
public class AppResetControllerTest {

    @Test
    public void resetClearsTheRegisteredStores() {
        Context context = RuntimeEnvironment.getApplication();
        AppResetController resetter = AppResetController.create(context, new LogoutHandler());
        TimestampPreferences timestamps = new TimestampPreferences(context);
        timestamps.saveTimestamp(Timestamp.fromMillis(42L));
        List<ValmeVoEvent> events = new ArrayList<>();
        // The list starts with one event, so an empty list after the reset can only come from
        // clearEvents.
        events.add(new ValmeVoEvent("SID.AuthorizationSuccessful", Timestamp.fromMillis(42L), app.info.AdditionalInfo.empty()));
        // The encrypted event store needs SQLCipher's native library; the events are kept in memory here.
        RatingEventStore eventStore = new RatingEventStore() {
            public Object storeEvent(ValmeVoEvent event) { events.add(event); return Unit.INSTANCE; }
            public Object loadEvents() { return new ArrayList<>(events); }
            public Object clearEvents() { events.clear(); return Unit.INSTANCE; }
        };
        // The test keeps no reference to this object, so the timestamp and event assertions rely
        // on its constructor tying both stores to resetter.
        new ValmeVoReset(resetter, timestamps, eventStore, PreferencesResetTracker.Factory.create(context, false));
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Notification.Builder with a channel id needs that channel to exist before the
        // notification is posted.
        notifications.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.notify(1, new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        resetter.registerClearable(NotificationClearer.create(context));

        resetter.reset();

        assertNull(timestamps.get());
        assertTrue(events.isEmpty());
        // Robolectric's notification shadow counts the notifications still posted, so 0 means the
        // clearer removed the one posted with id 1.
        assertEquals(0, Shadows.shadowOf(notifications).size());
    }
}
