/*
 * Keeps a process-wide Config in a static singleton. init stores a new instance, and getConfig and
 * getDependency read it back. Those reads fail through Preconditions.checkNotNull with a
 * NullPointerException if init has not run yet.
 */
package identification2;

import com.google.common.base.Preconditions;

import config.ConfigHolder;

public class ThreeDsIdentification {

    public static abstract class Config {
        public static ConfigBuilder builder() {
            return new ConfigValue.ConfigValueBuilder();
        }

        abstract ConfigHolder getIdentificationDependency();

        public abstract static class ConfigBuilder {
            public abstract Config build();

            public abstract ConfigBuilder setIdentificationDependency(
                    ConfigHolder threeDsIdentificationDependency);
        }
    }

    private static ThreeDsIdentification instance;

    private final Config config;


    private ThreeDsIdentification(Config config) {
        this.config = config;
    }

    public static Config getConfig() {
        return getInstance().config;
    }

    private static ThreeDsIdentification getInstance() {
        Preconditions.checkNotNull(instance,
                "ThreeDsIdentificationApp.init(Config) was not called.");
        return instance;
    }

    /**
     * Each call replaces any earlier instance, so the Config from the most recent call is the one
     * later reads return.
     */
    public static void init(Config config) {
        instance = new ThreeDsIdentification(config);
    }

    public static ConfigHolder getDependency() {
        return getConfig().getIdentificationDependency();
    }
}
