/*
 * Declares path-based reads over a configuration tree, plus merging with a fallback, resolution
 * and access to the root object.
 */
package app.config5;

import java.util.List;

public interface Config extends ConfigMarker {

  Config withFallback(ConfigMarker fallback);

  boolean hasPath(String path);

  boolean getBoolean(String path);

  int getInt(String path);

  String getString(String path);

  Config getConfig(String path);

  Config resolve();

  List getList(String path);

  ConfigObject root();
}
