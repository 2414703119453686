/*
 * Supplies a ConfigValue for a path; it is held by ConfigResolveOptions.
 */
package app.config5;

public interface ConfigResolver {

  ConfigValue lookup(String path);
}
