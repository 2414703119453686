/*
 * Source that can be parsed into a ConfigObject with given options and reports its own options.
 */
package app.config5;

public interface ConfigParseable {

  ConfigObject parse(ConfigParseOptions options);

  ConfigParseOptions getOptions();
}
