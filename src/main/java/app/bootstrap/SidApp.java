/*
 * Process-wide holder for the SID configuration: init stores a SidApp wrapping the given
 * SidConfig, and getConfig and getSidDependency read it back. Reading before init fails with a
 * NullPointerException from Preconditions.checkNotNull, and a later init replaces the stored
 * instance.
 */
package app.bootstrap;

import com.google.common.base.Preconditions;

import lorderio.LordeRioDetailsComponent;

public final class SidApp {

    private static SidApp instance;

    public static SidConfig getConfig() {
        return getInstance().config;
    }

    static void init(SidConfig config) {
        instance = new SidApp(config);
    }

    public static LordeRioDetailsComponent getSidDependency() {
        return getConfig().sidDependency();
    }

    private static SidApp getInstance() {
        Preconditions.checkNotNull(instance, "SidApp.init(Config) was not called.");
        return instance;
    }

    private final SidConfig config;

    private SidApp(SidConfig config) {
        this.config = config;
    }

    public abstract static class SidConfig {

        abstract LordeRioDetailsComponent sidDependency();

        public static ConfigBuilder builder() {
            // Returns AutoValueConfig.Builder, which requires sidDependency to be set before
            // build.
            return new AutoValueConfig.Builder();
        }

        public abstract static class ConfigBuilder {
            public abstract ConfigBuilder setSidDependency(LordeRioDetailsComponent sidDependency);

            public abstract SidConfig build();
        }

    }
}
