/*
 * A single Robolectric test that builds PushComponents on the app's work scheduler, joins a
 * PushNotificationDispatcher to them, and makes their card store the FCM service's silent subject.
 * A data message aimed at topay-mobile-wallet carries a Base64 JSON payload, which the test
 * expects to be parsed by background work and handed to the listener registered for its type. It
 * waits for that listener through a CompletableFuture while idling the main looper.
 */
package com.albedor.tpmw.pushnotification.fcm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import app.messaging2.NotificationRegistry;
import app.peldario.notification.TpmwNotification;
import app.worker.config.PushComponents;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler2;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import notification2.PushNotificationDispatcher;
import observer.BaseSubject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** A silent push for the app's messages reaches the notification listeners through the worker factory. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    @Test
    public void silentAppMessageIsParsedInTheBackgroundAndDispatchedByType() throws Exception {
        // Observers are notified on the calling thread, so the dispatcher's listener runs as soon
        // as the card store notifies.
        BaseSubject.setDefaultExecutor(Runnable::run);
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        // One scheduler serves both sides: the components are given it as their work manager and
        // the dispatcher is created with it.
        WorkScheduler scheduler = WorkScheduler2.companion.getOrCreateInstance(RuntimeEnvironment.getApplication());
        PushComponents components = PushComponents.create(PushComponents.Options.builder()
                .setWorkManager(scheduler)
                .setTimeProvider(new device2.Clock() {
                    public long currentMillis() { return 0; }
                    public java.time.Instant instant() { return null; }
                    public app.time.Timestamp timestamp() { return null; }
                    public java.util.Calendar getCurrentTime() { return null; }
                })
                .setPushConfigProvider(() -> null)
                .setPushServiceAvailability(() -> true)
                .build());
        PushNotificationDispatcher dispatcher = PushNotificationDispatcher.create(scheduler, null);
        dispatcher.setPushComponents(components);
        CompletableFuture<TpmwNotification> received = new CompletableFuture<>();
        // Only messages of type CARD_STATE reach this listener; completing the future lets the
        // wait loop end early.
        dispatcher.addListener("CARD_STATE", new NotificationRegistry.NotificationListener() {
            public void onNotification(TpmwNotification n) { received.complete(n); }
            public void onPollResult(List<TpmwNotification> n) { }
        });
        FcmMessagingService.setSilentSubject(components.getCardStore());
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();

        // The payload field is itself JSON escaped inside the outer JSON; the listener should get
        // it back unescaped as {"state":"BLOCKED"}.
        String json = "{\"type\":\"CARD_STATE\",\"requestId\":\"r-1\",\"additionalPayload\":false,"
                + "\"payload\":\"{\\\"state\\\":\\\"BLOCKED\\\"}\",\"title\":\"Card\",\"body\":\"Card blocked\"}";
        // The UTF-8 JSON travels Base64-encoded in the payload extra, next to the target that
        // routes it to the app's messages.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m-1").putExtra("target", "topay-mobile-wallet")
                .putExtra("payload", Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8))));

        // Waits up to 200 rounds of 20 ms, about 4 seconds, for the work to run; if nothing came,
        // the get below times out after one more second.
        for (int i = 0; i < 200 && !received.isDone(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TpmwNotification notification = received.get(1, TimeUnit.SECONDS);
        assertEquals("{\"state\":\"BLOCKED\"}", notification.getPayload());
        assertEquals("Card blocked", notification.getBody());
        // The notification arrived by push, so its delivery mechanism is PUSH.
        assertEquals(TpmwNotification.DeliveryMechanism.PUSH, notification.getDeliveryMechanism());
    }
}
