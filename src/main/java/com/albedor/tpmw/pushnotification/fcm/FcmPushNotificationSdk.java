/*
 * Sets up push handling on Firebase Cloud Messaging as a process-wide singleton. init builds
 * PushComponents from the core dependency, using an FCM-specific token provider and enabled
 * checker. It then hands three of those components to FcmMessagingService's static fields before
 * publishing the instance. getInstance only returns what the last init stored.
 */
package com.albedor.tpmw.pushnotification.fcm;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import app.di4.CoreDependency;
import app.brivovik.BrivoVikChecker;

import app.worker.config.PushComponents;

import sdk.listeners.PushNotificationSdk;

/**
 * Implementation of {@link PushNotificationSdk} which uses Firebase Cloud Messaging (FCM).
 * <br><br>
 * {@link #init(Config)} must be called before {@link #getInstance()} is used.
 */
public final class FcmPushNotificationSdk implements PushNotificationSdk {

    /**
     * Written only by init; calling init again replaces it and rewires the messaging service.
     */
    private static FcmPushNotificationSdk instance;
    private final PushComponents core;

    private FcmPushNotificationSdk(PushComponents core) {
        this.core = core;
    }

    public static FcmPushNotificationSdk getInstance() {
        // Guava's checkNotNull throws NullPointerException with this message when init has not
        // run.
        Preconditions.checkNotNull(instance, "FcmPushNotificationSdk.init(Config) was not called.");
        return instance;
    }

    public static void init(Config config) {
        CoreDependency tpmwCoreDependency = config.getTpmwCoreDependency();
        // One storage object serves both the token provider, which checks availability before
        // fetching, and the enabled checker.
        BrivoVikChecker pushSettings = tpmwCoreDependency.getStorageComponent().getStorage();
        PushComponents pushNotificationCore = PushComponents.create(PushComponents.Options.builder()
                .setWorkManager(tpmwCoreDependency.getWorkerComponent())
                .setTimeProvider(tpmwCoreDependency.getSecurityComponents().getIntegrityComponent())
                .setPushConfigProvider(FcmTokenProvider.create(tpmwCoreDependency.getApplication(), pushSettings))
                .setPushServiceAvailability(new FcmEnabledChecker(pushSettings))
                .build());
        // The status store answers token refreshes, the card store takes silent messages and the
        // registration provider takes visible ones. The instance is set last, so getInstance still
        // fails while the wiring runs.
        FcmMessagingService.setPushConfigSync(pushNotificationCore.getPushStatusStore());
        FcmMessagingService.setSilentSubject(pushNotificationCore.getCardStore());
        FcmMessagingService.setNonSilentSubject(pushNotificationCore.getPushRegistrationProvider());
        instance = new FcmPushNotificationSdk(pushNotificationCore);
    }

    @Override
    public PushComponents getCore() {
        return core;
    }

    /**
     * Config for FCM push notification.
     */
    @AutoValue
    public abstract static class Config {
        /**
         * @return Core dependency.
         */
        public abstract CoreDependency getTpmwCoreDependency();

        public static Builder builder() {
            return new AutoValue_FcmPushNotificationSdk_Config.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            /**
             * Sets the core dependency; it must not be {@code null}.
             * @param dependency core dependency
             * @return builder instance
             */
            public abstract Builder setTpmwCoreDependency(CoreDependency dependency);

            public abstract Config build();
        }
    }

}
