/*
 * Immutable PushSdk.Config that holds the core, messaging-service and push-component dependencies.
 * Instances come only from ConfigBuilder, whose setters reject null and whose build reports every
 * property not yet set. Equality is checked against any PushSdk.Config through its getters, so it
 * can match another implementation. The hash mixes the three field hashes in a fixed order.
 */
package app.pushconfig;

import app.di3.MwsDependency;
import app.di4.CoreDependency;
import app.worker.config.PushComponents;

final class ConfigImpl extends PushSdk.Config {
    private final CoreDependency tpmwCoreDependency;
    private final MwsDependency mwsDependency;
    private final PushComponents pushNotificationSdk;

    /**
     * Private, so build is the only way to create one, and it passes only non-null values.
     */
    private ConfigImpl(
            final CoreDependency tpmwCoreDependency,
            final MwsDependency mwsDependency,
            final PushComponents pushNotificationSdk) {
        super();
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.mwsDependency = mwsDependency;
        this.pushNotificationSdk = pushNotificationSdk;
    }

    @androidx.annotation.NonNull
    @Override
    public MwsDependency getMwsDependency() {
        return mwsDependency;
    }

    @androidx.annotation.NonNull
    @Override
    public PushComponents getPushNotificationSdk() {
        return pushNotificationSdk;
    }

    @androidx.annotation.NonNull
    @Override
    public CoreDependency getTpmwCoreDependency() {
        return tpmwCoreDependency;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PushSdk.Config) {
            final PushSdk.Config that = (PushSdk.Config) obj;
            return this.tpmwCoreDependency.equals(that.getTpmwCoreDependency()) && this.mwsDependency.equals(that.getMwsDependency()) && this.pushNotificationSdk.equals(that.getPushNotificationSdk());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c for field hashes a, b and c,
        // wrapping on int overflow; swapping two fields' values changes the result.
        int h = 1000003;
        h ^= tpmwCoreDependency.hashCode();
        h *= 1000003;
        h ^= mwsDependency.hashCode();
        h *= 1000003;
        h ^= pushNotificationSdk.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as the constructor, for example
        // Config{tpmwCoreDependency=…, mwsDependency=…, pushNotificationSdk=…}.
        return "Config{"
                + "tpmwCoreDependency=" + tpmwCoreDependency + ", "
                + "mwsDependency=" + mwsDependency + ", "
                + "pushNotificationSdk=" + pushNotificationSdk
                + "}";
    }

    /**
     * Mutable collector: each setter overwrites the earlier value and returns the same builder, so
     * calls can be chained in any order.
     */
    static final class ConfigBuilder extends PushSdk.Config.Builder {
        private CoreDependency tpmwCoreDependency;
        private MwsDependency mwsDependency;
        private PushComponents pushNotificationSdk;

        @Override
        public PushSdk.Config.Builder tpmwCoreDependency(final CoreDependency tpmwCoreDependency) {
            // A null is refused at once, so a field left null at build time means its setter was
            // never called.
            if (tpmwCoreDependency == null) {
                throw new NullPointerException("Null tpmwCoreDependency");
            }
            this.tpmwCoreDependency = tpmwCoreDependency;
            return this;
        }

        @Override
        public PushSdk.Config.Builder mwsDependency(final MwsDependency mwsDependency) {
            if (mwsDependency == null) {
                throw new NullPointerException("Null mwsDependency");
            }
            this.mwsDependency = mwsDependency;
            return this;
        }

        @Override
        public PushSdk.Config.Builder pushNotificationSdk(final PushComponents pushNotificationSdk) {
            if (pushNotificationSdk == null) {
                throw new NullPointerException("Null pushNotificationSdk");
            }
            this.pushNotificationSdk = pushNotificationSdk;
            return this;
        }

        @Override
        public PushSdk.Config build() {
            // Collects every missing name before throwing, for example "Missing required
            // properties: mwsDependency pushNotificationSdk" when only the core dependency was
            // set.
            if (this.tpmwCoreDependency == null || this.mwsDependency == null || this.pushNotificationSdk == null) {
                final StringBuilder missing = new StringBuilder();
                if (this.tpmwCoreDependency == null) {
                    missing.append(" tpmwCoreDependency");
                }
                if (this.mwsDependency == null) {
                    missing.append(" mwsDependency");
                }
                if (this.pushNotificationSdk == null) {
                    missing.append(" pushNotificationSdk");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ConfigImpl(this.tpmwCoreDependency, this.mwsDependency, this.pushNotificationSdk);
        }
    }
}
