/*
 * Robolectric tests that swap the handler's static silent and visible subjects for recorders and
 * deliver intents through OneSignal's FCMBroadcastReceiver, so the handler is reached the way
 * OneSignal calls it. The custom extra holds OneSignal's JSON with the notification id under i and
 * the data under a; a title and alert make a message visible.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.onesignal.FCMBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.notification.PushNotification;
import push.notification.SilentPushNotification;
import sdk.listeners.ConnectionNotifier;
import sdk.listeners.StateNotifier;

/** OneSignal messages reach the push subjects through the handler the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class OneSignalRemoteNotificationReceivedHandlerTest {

    private final List<SilentPushNotification> silent = new ArrayList<>();
    private final List<PushNotification> visible = new ArrayList<>();

    @Before
    public void setUp() {
        OneSignalRemoteNotificationReceivedHandler.setSilentNotificationSubject(new Silent());
        OneSignalRemoteNotificationReceivedHandler.setNotificationSubject(new Visible());
    }

    /**
     * The title and alert are added only when alert is non-null, so passing two nulls gives a
     * data-only message.
     */
    private static void receive(String custom, String title, String alert) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("custom", custom);
        if (alert != null) {
            intent.putExtra("title", title).putExtra("alert", alert);
        }
        new FCMBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    @Test
    public void messageWithABodyIsVisibleAndOneWithoutIsSilent() {
        // No alert, so this message is silent and the object under a, with target and payload,
        // becomes its data.
        receive("{\"i\":\"n1\",\"a\":{\"target\":\"3ds\",\"payload\":\"p\"}}", null, null);
        // With an alert the message is visible: title and alert become its title and body, and k
        // under a stays as data.
        receive("{\"i\":\"n2\",\"a\":{\"k\":\"v\"}}", "Payment", "Approve 12 EUR");

        assertEquals(1, silent.size());
        assertEquals("3ds", silent.get(0).getData().get("target"));
        assertEquals(1, visible.size());
        assertEquals("Payment", visible.get(0).getTitle());
        assertEquals("Approve 12 EUR", visible.get(0).getBody());
        assertEquals("v", visible.get(0).getData().get("k"));
    }

    @Test
    public void silentMessageWithoutDataIsIgnored() {
        // No object under a: a silent message without data reaches neither subject.
        receive("{\"i\":\"n3\"}", null, null);

        assertEquals(0, silent.size());
        assertEquals(0, visible.size());
    }

    /**
     * Empty observer methods that let Silent and Visible meet the subject interfaces.
     */
    private abstract static class NoObservers<O> {
        public void addObserver(O observer) {
        }

        public void removeObserver(O observer) {
        }
    }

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
}
