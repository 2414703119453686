/*
 * Receives Firebase Cloud Messaging callbacks and routes them to handlers held in static fields.
 * FcmPushNotificationSdk.init fills those fields through the package-private setters; Android
 * creates the service instance itself, so the handlers cannot be passed to it. Messages carrying a
 * notification payload go to the non-silent ConnectionNotifier, data-only messages go to the
 * silent StateNotifier, and token refreshes trigger the RequestHandler. Anything that arrives
 * before init has run is logged and dropped.
 */
package com.albedor.tpmw.pushnotification.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.callbacks6.ServiceExtension;

import push.notification.PushNotification;
import push.notification.SilentPushNotification;

import sdk.listeners.ConnectionNotifier;
import sdk.listeners.RequestHandler;
import sdk.listeners.StateNotifier;

/**
 * Implementation of Firebase Messaging Service.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    private final Logger logger = LoggerFactory.getLogger(FcmMessagingService.class);

    /**
     * These fields are static so that init and the service instance Android creates can share
     * them; each stays null until its setter runs.
     */
    private static StateNotifier silentSubject;
    private static ConnectionNotifier nonSilentSubject;
    private static RequestHandler pushConfigSync;
    private static ServiceExtension serviceExtension;

    static void setSilentSubject(StateNotifier silentSubject) {
        FcmMessagingService.silentSubject = silentSubject;
    }

    static void setNonSilentSubject(ConnectionNotifier nonSilentSubject) {
        FcmMessagingService.nonSilentSubject = nonSilentSubject;
    }

    static void setPushConfigSync(RequestHandler pushConfigSync) {
        FcmMessagingService.pushConfigSync = pushConfigSync;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs the optional extension once per service creation, after Firebase's own setup in
        // super.onCreate.
        if (serviceExtension != null) {
            serviceExtension.run();
        } else {
            logger.info("FcmServiceExtension.onCreate() not invoked, because it is not set.");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A null notification marks a data-only message, which is handled as silent.
        if (notification == null) {
            handleSilentNotification(remoteMessage.getData());
        } else {
            handleNonSilentNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if (pushConfigSync != null) {
            // The new token itself is not passed on; the handler is only asked to request a sync.
            pushConfigSync.request();
        } else {
            logger.error("Ignore new token, because PushConfigSync was not set.");
        }
    }

    private void handleNonSilentNotification(RemoteMessage remoteMessage) {
        RemoteMessage.Notification nonSilenceNotification = remoteMessage.getNotification();
        // A null notification and a missing subject share one warning message.
        if (nonSilentSubject == null || nonSilenceNotification == null) {
            logger.warn("Ignore non-silent notification, because NonSilentPushNotification is not set.");
            return;
        }

        final String messageBody = nonSilenceNotification.getBody();
        if (messageBody == null) {
            logger.warn("Ignore non-silent notification, because no body was set.");
            return;
        }
        // The body is required but the title may be null; both go, with the message data, into
        // PushNotification.create.
        final String title = nonSilenceNotification.getTitle();
        nonSilentSubject.notifyStatus(PushNotification.create(remoteMessage.getData(), title, messageBody));
    }

    private void handleSilentNotification(Map<String, String> data) {
        if (silentSubject != null) {
            silentSubject.setState(SilentPushNotification.create(data));
        } else {
            logger.warn("Ignore silent notification, because SilentPushNotificationSubject is not set.");
        }
    }
}
