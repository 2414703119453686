/*
 * Context given to includers: it makes parseables from names and carries the parse options.
 */
package app.config5;

public interface ConfigIncludeContext {

  ConfigParseable parseable(String input);

  ConfigParseOptions getParseOptions();

  ConfigIncludeContext withParseOptions(ConfigParseOptions options);
}
