package com.albedor.tpmw.pushnotification.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.errors2.ControlledException;
import sdk.listeners.ResultSupplier;
import push.notification.PushConfig;

/**
 * Provider for {@link PushConfig} to push notification backend. Will generate a new userId in
 * {@link #get()} function, if no userId is stored yet.
 * Setting this userId to OneSignal is only done, if no userId was generated/stored yet.
 */
class OneSignalUserIdProvider implements ResultSupplier {

    /**
     * Supplies the push config, generating and registering a random user id once and reusing it
     * afterwards.
     */
    private final String appId;

    private final ExternalUserIdSetter externalUserIdSetter;
    private final SharedPreferences preferences;

    OneSignalUserIdProvider(String appId, ExternalUserIdSetter externalUserIdSetter, SharedPreferences preferences) {
        this.appId = appId;
        this.externalUserIdSetter = externalUserIdSetter;
        this.preferences = preferences;
    }

    static OneSignalUserIdProvider create(Context context, String appId) {
        // Private preferences file that persists the generated user id across app restarts.
        SharedPreferences preferences = context.getSharedPreferences("oneSignalUserIdStorageKey",
                Context.MODE_PRIVATE);
        return new OneSignalUserIdProvider(appId, ExternalUserIdSetter.create(), preferences);
    }

    @Override
    public PushConfig get() throws ControlledException {


        // A stored id is reused as is; OneSignal is only called the first time an id is created.
        String userId = getStoredUserId();
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            // The id is stored only after OneSignal accepted it; if this throws, nothing is stored
            // and the next call generates a fresh id and retries.
            externalUserIdSetter.setExternalUserId(userId);
            storeUserId(userId);
        }

        return new PushConfig(PushConfig.PushService.ONE_SIGNAL, appId, userId);
    }

    private String getStoredUserId() {
        return preferences.getString("oneSignalUserIdKey", null);
    }


    private void storeUserId(String userId) {
        // apply writes asynchronously, so a process kill right after could lose the id.
        preferences.edit().putString("oneSignalUserIdKey", userId).apply();
    }
}
