package app.config.source;

import com.typesafe.config.Config;

/**
 * Defines a naming-based logic to access the resource location of configurations.
 *
 **/
public interface ConfigSource {

    /**
     * Loads {@link Config} from the given {@code configPath}.
     *
     * @param configPath The string representation of the config.
     * @return           The loaded config
     * @throws IllegalArgumentException Thrown if a given configPath does not point to an existing config
     */
    Config load(String configPath);

}
