/*
 * Gives access to the push components an SDK set up when it was initialised.
 */
package sdk.listeners;

import app.worker.config.PushComponents;

/**
 * A push service's SDK as the app sets it up (FcmPushNotificationSdk): the push components it
 * wired at init.
 */
public interface PushNotificationSdk {

    PushComponents getCore();
}
