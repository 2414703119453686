/*
 * Loads every given path from a ConfigSource and merges the results into one Config.
 */
package app.config.source;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

public class CompositeConfigLoader implements ConfigLoader {
    private final ConfigSource source;

    CompositeConfigLoader(ConfigSource source) {
        this.source = source;
    }

    public static ConfigLoader create(ConfigSource source) {
        return new CompositeConfigLoader(source);
    }

    @Override
    public Config load(String... configPaths) {
        // No paths yields an empty Config rather than null.
        if (configPaths.length == 0) {
            return ConfigFactory.empty();
        }

        Config config = null;

        // Walks from the last path to the first so later paths win. For paths a, b the result is
        // b.withFallback(a), and a only fills keys that b lacks.
        for (int i = configPaths.length - 1; i >= 0; --i) {
            final Config cfg = source.load(configPaths[i]);
            config = (config == null) ? cfg : config.withFallback(cfg);
        }

        return config;
    }
}
