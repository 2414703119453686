/*
 * Carries the core dependency that the FCM push SDK is configured with, as an immutable value with
 * equality, hashing and a readable string form. The builder refuses null at the setter and a
 * missing value at build. Every instance therefore holds a non-null dependency, which equals and
 * hashCode rely on.
 */
package com.albedor.tpmw.pushnotification.fcm;

import app.di4.CoreDependency;

/**
 * The value class AutoValue generates for {@link FcmPushNotificationSdk.Config} (the build runs no
 * AutoValue processor; the tree's other AutoValue_ classes are checked in the same way).
 */
final class AutoValue_FcmPushNotificationSdk_Config extends FcmPushNotificationSdk.Config {

    private final CoreDependency tpmwCoreDependency;

    private AutoValue_FcmPushNotificationSdk_Config(CoreDependency tpmwCoreDependency) {
        this.tpmwCoreDependency = tpmwCoreDependency;
    }

    @Override
    public CoreDependency getTpmwCoreDependency() {
        return tpmwCoreDependency;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first. After that, any Config is equal, of this class or another,
        // when its dependency equals this one's.
        return o == this || (o instanceof FcmPushNotificationSdk.Config
                && tpmwCoreDependency.equals(((FcmPushNotificationSdk.Config) o).getTpmwCoreDependency()));
    }

    @Override
    public int hashCode() {
        // Mixes the dependency's hash with a fixed constant by XOR. For example, a dependency hash
        // of 0 gives 1000003.
        return 1000003 ^ tpmwCoreDependency.hashCode();
    }

    @Override
    public String toString() {
        return "Config{tpmwCoreDependency=" + tpmwCoreDependency + "}";
    }

    static final class Builder extends FcmPushNotificationSdk.Config.Builder {
        private CoreDependency tpmwCoreDependency;

        @Override
        public FcmPushNotificationSdk.Config.Builder setTpmwCoreDependency(CoreDependency dependency) {
            if (dependency == null) {
                // Rejects null right at the setter, so a bad argument fails at the call that
                // passed it.
                throw new NullPointerException("Null tpmwCoreDependency");
            }
            this.tpmwCoreDependency = dependency;
            return this;
        }

        @Override
        public FcmPushNotificationSdk.Config build() {
            if (tpmwCoreDependency == null) {
                throw new IllegalStateException("Missing required properties: tpmwCoreDependency");
            }
            return new AutoValue_FcmPushNotificationSdk_Config(tpmwCoreDependency);
        }
    }
}
