/*
 * Answers the EnabledCheck question by forwarding isEnabled to the BrivoVikChecker it is given;
 * FcmPushNotificationSdk.init supplies the same object that it gives the token provider.
 */
package com.albedor.tpmw.pushnotification.fcm;

import app.brivovik.BrivoVikChecker;

import sdk.listeners.EnabledCheck;

class FcmEnabledChecker implements EnabledCheck {
    final private BrivoVikChecker pushSettings;

    FcmEnabledChecker(BrivoVikChecker pushSettings) {
        this.pushSettings = pushSettings;
    }

    @Override
    public boolean isEnabled() {
        return pushSettings.isEnabled();
    }
}
