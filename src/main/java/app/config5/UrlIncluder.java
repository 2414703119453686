/*
 * Includes the contents of a URL as a ConfigObject within the given context.
 */
package app.config5;

import java.net.URL;

public interface UrlIncluder {

  ConfigObject includeUrl(ConfigIncludeContext context,URL url);
}
