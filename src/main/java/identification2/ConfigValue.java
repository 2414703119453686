/*
 * Immutable Config implementation that holds one ConfigHolder, with a builder that rejects null
 * when the holder is set and refuses to build while it is unset. Equality looks only at the held
 * dependency and compares against any Config, and the hash mixes that dependency's hash with a
 * constant.
 */
package identification2;

import config.ConfigHolder;
import identification2.ThreeDsIdentification.Config;

final class ConfigValue extends Config {

    private ConfigValue(ConfigHolder threeDsIdentificationDependency) {
        this.identificationDependency = threeDsIdentificationDependency;
    }

    private final ConfigHolder identificationDependency;

    @Override
    ConfigHolder getIdentificationDependency() {
        return identificationDependency;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Config subclass, not just ConfigValue, and compares through the getter.
        if (o instanceof Config) {
            Config other = (Config) o;
            return identificationDependency.equals(other.getIdentificationDependency());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal holders give equal hashes, so this agrees with equals for ConfigValue instances.
        return identificationDependency.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Config{threeDsIdentificationDependency=" + identificationDependency + "}";
    }

    static final class ConfigValueBuilder extends Config.ConfigBuilder {
        private ConfigHolder identificationDependency;

        ConfigValueBuilder() {
        }

        @Override
        public Config.ConfigBuilder setIdentificationDependency(ConfigHolder threeDsIdentificationDependency) {
            if (threeDsIdentificationDependency != null) {
                this.identificationDependency = threeDsIdentificationDependency;
                return this;
            }
            throw new NullPointerException("Null threeDsIdentificationDependency");
        }

        @Override
        public Config build() {
            // Lists the names of unset required fields. With a single field, this is either empty
            // or this one name, so an empty string means the build can go ahead.
            String missing = this.identificationDependency == null ? " threeDsIdentificationDependency" : "";
            if (missing.isEmpty()) {
                return new ConfigValue(this.identificationDependency);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
