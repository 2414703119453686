/*
 * Wraps another EnabledCheck and forwards isEnabled to it unchanged; OneSignalPushNotificationSdk
 * uses it to pass FCM push availability to the OneSignal push components.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import sdk.listeners.EnabledCheck;

public final class FcmAvailabilityAdapter implements EnabledCheck {

    private final EnabledCheck fcmAvailability;

    public FcmAvailabilityAdapter(EnabledCheck
                                          fcmPushServiceAvailability) {
        super();
        this.fcmAvailability = fcmPushServiceAvailability;
    }

    @Override
    public boolean isEnabled() {
        return this.fcmAvailability.isEnabled();
    }

}
