package app.sdk;

import app.worker.config.PushComponents;

 /**
  * Decides whether the FCM push components can be used at all.
  */
 abstract class FcmAvailability {

    /**
     * Checks whether the push service of the given SDK is enabled.
     */
    private static boolean isEnabled(PushComponents pushNotSdk) {
        return pushNotSdk.getPushServiceAvailability().isEnabled();
    }

    /**
     * Returns the given SDK if it is present and enabled, otherwise null.
     */
    static PushComponents enabledOrNull(PushComponents pushNotSdk) {
        // A null SDK counts as unavailable, so callers only need to check the result for null.
        if (pushNotSdk != null && isEnabled(pushNotSdk)) {
            return pushNotSdk;
        }
        return null;
    }
}
