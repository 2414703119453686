/*
 * Immutable holder for the two dependencies that CoreComponent.create reads, together with a
 * builder that checks them. Callers get the builder from Config.newBuilder, set both dependencies,
 * and call build. Each setter rejects null at once, and build either creates the value or throws,
 * naming every property still unset. equals and hashCode use both fields, and equals accepts any
 * Config, so this value equals another Config implementation that returns equal dependencies.
 */
package config2;

import app.di3.MwsDependency;
import app.di4.CoreDependency;

import config2.CoreComponent.Config;

final class ConfigImpl extends Config {

    private final CoreDependency tpmwCoreDependency;
    private final MwsDependency mwsDependency;

    /**
     * Private, so instances come only from Builder.build, which has already ensured both arguments
     * are non-null; equals and hashCode therefore dereference the fields without checks.
     */
    private ConfigImpl(CoreDependency tpmwCoreDependency, MwsDependency mwsDependency) {
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.mwsDependency = mwsDependency;
    }

    @Override
    public MwsDependency mwsDependency() {
        return mwsDependency;
    }

    @Override
    public CoreDependency tpmwCoreDependency() {
        return tpmwCoreDependency;
    }

    @Override
    public String toString() {
        return "Config{"
            + "tpmwCoreDependency=" + tpmwCoreDependency
            + ", mwsDependency=" + mwsDependency
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Config) {
            Config that = (Config) o;
            return this.tpmwCoreDependency.equals(that.tpmwCoreDependency())
                && this.mwsDependency.equals(that.mwsDependency());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
        // hash, so field order affects the result; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tpmwCoreDependency.hashCode();
        h$ *= 1000003;
        h$ ^= mwsDependency.hashCode();
        return h$;
    }

    static final class Builder extends Config.Builder {
        private CoreDependency tpmwCoreDependency;
        private MwsDependency mwsDependency;

        Builder() {
        }

        @Override
        public Config.Builder setTpmwCoreDependency(CoreDependency tpmwCoreDependency) {
            if (tpmwCoreDependency == null) {
                throw new NullPointerException("Null tpmwCoreDependency");
            }
            this.tpmwCoreDependency = tpmwCoreDependency;
            return this;
        }

        @Override
        public Config.Builder setMwsDependency(MwsDependency mwsDependency) {
            if (mwsDependency == null) {
                throw new NullPointerException("Null mwsDependency");
            }
            this.mwsDependency = mwsDependency;
            return this;
        }

        @Override
        public Config build() {
            // Both set means the value is created; otherwise each unset name is appended with a
            // leading space. For example, after only setMwsDependency the message is "Missing
            // required properties: tpmwCoreDependency".
            if (tpmwCoreDependency != null
                && mwsDependency != null) {
                return new ConfigImpl(
                    this.tpmwCoreDependency,
                    this.mwsDependency);
            }
            StringBuilder missing = new StringBuilder();
            if (tpmwCoreDependency == null) {
                missing.append(" tpmwCoreDependency");
            }
            if (mwsDependency == null) {
                missing.append(" mwsDependency");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

}
