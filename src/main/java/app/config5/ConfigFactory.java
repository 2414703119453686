/*
 * Static entry points that turn an empty origin, a file, a reader, a named resource or a URL into
 * a Config. Each one delegates to the com.typesafe.config.impl ConfigImpl or Parseable classes and
 * converts the parsed object with toConfig. The class is abstract and holds no state, so callers
 * use only its static methods.
 */
package app.config5;

import com.typesafe.config.impl.ConfigImpl;
import com.typesafe.config.impl.Parseable;

import java.io.File;
import java.io.Reader;
import java.net.URL;

public abstract class ConfigFactory {

  public static Config empty() {
    return empty(null);
  }

  public static Config empty(String originDescription) {
    return ConfigImpl.emptyConfig(originDescription);
  }

  public static Config parseFile(File file, ConfigParseOptions options) {
    return ConfigImpl.parseFileAnySyntax(file, options).toConfig();
  }

  public static Config parseReader(Reader reader) {
    // Uses ConfigParseOptions.defaults(), so allowMissing is true and the syntax, origin
    // description, includer and class loader are null.
    return parseReaderWithOptions(reader, ConfigParseOptions.defaults());
  }

  public static Config parseReaderWithOptions(Reader reader, ConfigParseOptions options) {
    return Parseable.newReader(reader, options).parse().toConfig();
  }

  public static Config parseResourcesAnySyntax(String resource, ConfigParseOptions options) {
    return ConfigImpl.parseResourcesAnySyntax(resource, options).toConfig();
  }

  public static Config parseUrl(URL url, ConfigParseOptions options) {
    return Parseable.newURL(url, options).parse().toConfig();
  }
}
