/*
 * Receives each remote OneSignal notification, stops OneSignal from displaying it, and routes it
 * by its body. A notification with a body goes to the ConnectionNotifier as a PushNotification
 * built from additional data, title and body. One without a body passes only its additional data
 * to the StateNotifier as a SilentPushNotification. Both notifiers are static fields set by
 * OneSignalPushNotificationSdk's init; until then each notification is logged and dropped.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import android.content.Context;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.CoreError;
import sdk.listeners.ConnectionNotifier;
import sdk.listeners.StateNotifier;
import push.notification.PushNotification;
import push.notification.SilentPushNotification;
import app.support.JsonAttributes;

/**
 * Handles received remote notifications and calls registered listener accordingly.
 */
public class OneSignalRemoteNotificationReceivedHandler implements OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * Static, so every handler instance shares the notifier set by init.
     */
    private static ConnectionNotifier notificationSubject;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Static like notificationSubject; receives silent notifications only.
     */
    private static StateNotifier silentNotificationSubject;

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        // Runs first for every notification, silent or not, so the display decision is made before
        // routing.
        disableDefaultDisplay(notificationReceivedEvent);
        OSNotification notification = notificationReceivedEvent.getNotification();
        // A null body is the only test for a silent notification; the title is not checked.
        if (notification.getBody() != null) {
            handleVisibleNotification(notification);
        } else {
            handleSilentNotification(notification.getAdditionalData());
        }

    }

    private void handleVisibleNotification(OSNotification notification) {

        if (notificationSubject == null) {
            logger.warn("Ignore non-silent notification, because PushNotificationSubject is not set.");

            return;
        }

        if (notification.getBody() == null) {
            logger.warn("Ignore non-silent notification, because body is not set.");
        }
        // Additional data is flattened to a String map, with the unknown error descriptor used
        // when parsing fails.
        Map<String, String> additionalData = JsonAttributes.parseJsonObject(notification.getAdditionalData(), CoreError.unknownError()).toStringMap();
        notificationSubject.notifyStatus(PushNotification.create(additionalData, notification.getTitle(), notification.getBody()));
    }

    private void handleSilentNotification(JSONObject additionalData) {

        if (silentNotificationSubject == null) {
            logger.warn("Ignore silent notification, because PushNotificationSubject is not set.");
            return;
        }

        // A silent notification without additional data carries nothing to forward, so it is
        // logged and dropped.
        if (additionalData != null) {
            Map<String, String> stringMap = JsonAttributes.parseJsonObject(additionalData, CoreError.unknownError()).toStringMap();
            silentNotificationSubject.setState(SilentPushNotification.create(stringMap));
        } else {
            logger.warn("Ignore silent notification, because additionalData is null.");
        }
    }

    private void disableDefaultDisplay(OSNotificationReceivedEvent notificationReceivedEvent) {
        // Completing the event with null tells OneSignal not to show the notification itself.
        notificationReceivedEvent.complete(null);
    }

    static void setNotificationSubject(ConnectionNotifier connectionNotifier) {
        notificationSubject = connectionNotifier;
    }

    static void setSilentNotificationSubject(StateNotifier stateNotifier) {
        silentNotificationSubject = stateNotifier;
    }


}
