/*
 * Immutable Config that holds one required MwsDependency, built through ConfigImplBuilder. The
 * builder's setter rejects null. build() rejects a builder whose setter was never called. So the
 * stored dependency is never null, and equals, hashCode and toString use it directly.
 */
package config;

import config.ConfigHolder.Config;
import config.ConfigHolder.Config.ConfigBuilder;
import app.di3.MwsDependency;

final class ConfigImpl extends Config {

    //############################################################
    //Constructors
    //############################################################
    private ConfigImpl(final MwsDependency mwsDependency) {
        // The constructor is private, so only the nested builder creates instances, after its null
        // check.
        this.mwsDependency = mwsDependency;
    }

    //############################################################
    //Member-Variables
    //############################################################
    private final MwsDependency mwsDependency;

    //############################################################
    //Getters/Setters
    //############################################################
    @Override
    public MwsDependency getMwsDependency() {
        return mwsDependency;
    }

    //############################################################
    //Implementation
    //############################################################
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any Config through its getter, delegating to MwsDependency.equals.
        if (obj instanceof Config) {
            Config that = (Config) obj;
            return this.mwsDependency.equals(that.getMwsDependency());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash derived only from the dependency's hashCode, using the same 1000003 multiply-XOR
        // scheme as the other value classes.
        int h = 1;
        h *= 1000003;
        h ^= this.mwsDependency.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints the dependency with its own toString.
        return "Config{"
                + "mwsDependency=" + mwsDependency
                + "}";
    }

    //############################################################
    //Builder
    //############################################################
    static final class ConfigImplBuilder extends ConfigBuilder {

        ConfigImplBuilder() {
        }

        private MwsDependency mwsDependency;

        @Override
        public ConfigBuilder setMwsDependency(MwsDependency mwsDependency) {
            // A null argument fails here, so build() can only find the property missing if this
            // setter was never called.
            if (mwsDependency == null) {
                throw new NullPointerException("Null mwsDependency");
            }
            this.mwsDependency = mwsDependency;
            return this;
        }

        @Override
        public Config build() {
            // mwsDependency is the only required property, so this message is always "Missing
            // required properties: mwsDependency".
            if (this.mwsDependency == null) {
                StringBuilder missing = new StringBuilder();
                missing.append(" mwsDependency");
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ConfigImpl(
                    this.mwsDependency);
        }

    }

}
