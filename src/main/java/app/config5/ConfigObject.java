/*
 * Configuration value that is also a string-keyed map of values and can be turned into a Config.
 */
package app.config5;

import java.util.Map;

public interface ConfigObject extends ConfigValue, Map<String, ConfigValue> {

  @Override
  Map unwrapped();

  ConfigObject withFallback(ConfigMarker other);

  Config toConfig();
}
