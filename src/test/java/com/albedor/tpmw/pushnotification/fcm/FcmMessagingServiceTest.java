/*
 * Robolectric tests that replace the FCM service's static silent subject, visible subject and
 * token sync with recorders, build the service, and feed it intents shaped as FCM delivers them.
 * setUp installs fresh recorders before each build, since the statics outlive a single test. Each
 * message has its own google.message_id, because FCM drops an id it has already seen in the
 * process.
 */
package com.albedor.tpmw.pushnotification.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import push.notification.PushNotification;
import push.notification.SilentPushNotification;
import sdk.listeners.ConnectionNotifier;
import sdk.listeners.RequestHandler;
import sdk.listeners.StateNotifier;

/** FCM messages and tokens reach the push subjects as Android hands them to the service. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    private final List<SilentPushNotification> silent = new ArrayList<>();
    private final List<PushNotification> visible = new ArrayList<>();
    /**
     * Counts request() calls on the Sync recorder; a new token is expected to cause exactly one.
     */
    private int tokenSyncs;
    private FcmMessagingService service;

    @Before
    public void setUp() {
        FcmMessagingService.setSilentSubject(new Silent());
        FcmMessagingService.setNonSilentSubject(new Visible());
        FcmMessagingService.setPushConfigSync(new Sync());
        service = Robolectric.buildService(FcmMessagingService.class).create().get();
    }

    /**
     * Turns key, value pairs into extras, e.g. ("a", "1", "b", "2") gives a=1 and b=2; an odd
     * count throws ArrayIndexOutOfBoundsException on the last key, and every caller here passes
     * pairs.
     */
    private static Intent message(String... extras) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @Test
    public void dataMessageIsSilentAndNotificationMessageIsVisible() {
        service.handleIntent(message("google.message_id", "1", "target", "3ds", "payload", "p"));
        // gcm.n.e set to 1 marks a notification message: its title and body become the visible
        // notification's, and the other keys, here k, stay as data.
        service.handleIntent(message("google.message_id", "2", "gcm.n.e", "1", "gcm.n.title", "Payment", "gcm.n.body", "Approve 12 EUR", "k", "v"));

        assertEquals(1, silent.size());
        assertEquals("3ds", silent.get(0).getData().get("target"));
        assertEquals(1, visible.size());
        assertEquals("Payment", visible.get(0).getTitle());
        assertEquals("Approve 12 EUR", visible.get(0).getBody());
        assertEquals("v", visible.get(0).getData().get("k"));
    }

    @Test
    public void notificationWithoutBodyIsDropped() {
        // A notification message with a title but no body reaches neither subject.
        service.handleIntent(message("google.message_id", "3", "gcm.n.e", "1", "gcm.n.title", "Only a title"));

        assertEquals(0, visible.size());
        assertEquals(0, silent.size());
    }

    @Test
    public void visibleMessageInTheBackgroundIsPostedOnItsChannel() {
        Context app = RuntimeEnvironment.getApplication();
        // No foreground process: the app is in the background, where FCM shows the message itself.
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(new ArrayList<>());

        service.handleIntent(message("google.message_id", "4", "gcm.n.e", "1", "gcm.n.title", "Payment", "gcm.n.body", "Approve 12 EUR"));

        List<Notification> posted = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // FCM posts on this channel when the message names none and the manifest sets no default.
        assertEquals("fcm_fallback_notification_channel", posted.get(0).getChannelId());
        assertEquals("Approve 12 EUR", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // A message FCM shows itself in the background is not also passed to the visible subject.
        assertEquals(0, visible.size());
    }

    @Test
    public void newTokenRequestsAPushConfigSync() {
        // NEW_TOKEN with a token extra reaches the service's token callback, which only asks the
        // sync for a push config update.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-1"));

        assertEquals(1, tokenSyncs);
    }

    /**
     * Records silent notifications; observer registration comes from NoObservers and does nothing.
     */
    private final class Silent extends NoObservers<StateNotifier.StateListener> implements StateNotifier {
        @Override
        public void setState(SilentPushNotification notification) {
            silent.add(notification);
        }
    }

    private final class Visible extends NoObservers<ConnectionNotifier.ConnectionCallback> implements ConnectionNotifier {
        @Override
        public void notifyStatus(PushNotification notification) {
            visible.add(notification);
        }
    }

    /**
     * Empty observer methods that let the recorders meet the subject interfaces; no test here
     * attaches an observer.
     */
    private abstract static class NoObservers<O> {
        public void addObserver(O observer) {
        }

        public void removeObserver(O observer) {
        }
    }

    /**
     * Listeners are ignored; each request only increments tokenSyncs.
     */
    private final class Sync implements RequestHandler {
        @Override
        public void addListener(Listener listener) {
        }

        @Override
        public void removeListener(Listener listener) {
        }

        @Override
        public void request() {
            tokenSyncs++;
        }
    }
}
