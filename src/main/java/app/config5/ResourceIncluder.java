/*
 * Includes a named resource as a ConfigObject within the given context.
 */
package app.config5;

public interface ResourceIncluder {

  ConfigObject includeResources(ConfigIncludeContext context, String resource);
}
