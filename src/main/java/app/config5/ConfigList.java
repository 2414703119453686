/*
 * Configuration value that is also a list of values; unwrapped gives a plain List.
 */
package app.config5;

import java.util.List;

public interface ConfigList extends List<ConfigValue>, ConfigValue {

  @Override
  List unwrapped();
}
