/*
 * Process-wide holder of one Config in a static field. register stores it, and instance returns it
 * or throws. Config is made only through its Builder. Builder.build requires coreComponent and
 * coreDependency and leaves greetingConfig optional, so a registered Config always has both core
 * values.
 */
package app.sidconfig;

import com.google.common.base.Preconditions;

import app.di4.CoreDependency;
import config2.CoreComponent;
import greeting.GreetingConfig;

/**
 * Holds what the SID start-up registers for the screens that read it later: the greeting config,
 * the core component (the identity) and the core. Written from its callers (SidSdkSetup registers
 * it at start-up, service.builder.ClientBuilderFactory reads it).
 */
public final class SidConfigRegistry {

    /**
     * Null until register runs; instance() checks it on every read.
     */
    private static Config config;

    private SidConfigRegistry() {
    }

    /**
     * A repeated call replaces the earlier config.
     */
    public static void register(Config config) {
        SidConfigRegistry.config = config;
    }

    public static Config instance() {
        // checkNotNull throws NullPointerException with this message, so a read before
        // registration fails at once instead of returning null.
        Preconditions.checkNotNull(config, "SidConfigRegistry.register(Config) was not called.");
        return config;
    }

    public static final class Config {
        private final GreetingConfig greetingConfig;
        private final CoreComponent coreComponent;
        private final CoreDependency coreDependency;

        private Config(Builder builder) {
            this.greetingConfig = builder.greetingConfig;
            // Both core values are checked when the Config is built, so build() throws
            // NullPointerException naming the missing one; greetingConfig is copied without a
            // check.
            this.coreComponent = Preconditions.checkNotNull(builder.coreComponent, "coreComponent");
            this.coreDependency = Preconditions.checkNotNull(builder.coreDependency, "coreDependency");
        }

        public static Builder builder() {
            return new Builder();
        }

        /** May be null: the reader falls back to the default greeting. */
        public GreetingConfig greetingConfig() {
            return greetingConfig;
        }

        /**
         * The getter is named identity but returns the core component.
         */
        public CoreComponent identity() {
            return coreComponent;
        }

        public CoreDependency core() {
            return coreDependency;
        }

        public static final class Builder {
            private GreetingConfig greetingConfig;
            private CoreComponent coreComponent;
            private CoreDependency coreDependency;

            private Builder() {
            }

            public Builder setGreetingConfig(GreetingConfig greetingConfig) {
                this.greetingConfig = greetingConfig;
                return this;
            }

            public Builder setCoreComponent(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
                return this;
            }

            public Builder setCoreDependency(CoreDependency coreDependency) {
                this.coreDependency = coreDependency;
                return this;
            }

            /**
             * Each build makes a new Config from the builder's current values; setters may be
             * called again before it.
             */
            public Config build() {
                return new Config(this);
            }
        }
    }
}
