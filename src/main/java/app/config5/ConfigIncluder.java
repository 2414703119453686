/*
 * Loads an included name as a ConfigObject; withFallback chains another includer behind this one.
 */
package app.config5;

public interface ConfigIncluder {

  ConfigObject include(ConfigIncludeContext context, String name);

  ConfigIncluder withFallback(ConfigIncluder fallback);
}
