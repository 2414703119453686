package app.config.source;

import com.typesafe.config.Config;

/**
 * Loads configurations from a {@link ConfigSource}.
 **/
public interface ConfigLoader {

    /**
     * Loads a {@link Config} holding all configuration properties loaded from the {@link ConfigSource}. The given
     * paths are loaded in order so that later paths are overriding earlier ones.
     *
     * @param configPaths The paths to the configs in the {@link ConfigSource}
     * @return            A {@link Config} containing the properties of the loaded configuration
     * @throws IllegalArgumentException Thrown if a given configPath does not point to an existing config
     */
    Config load(String... configPaths);

}
