/*
 * Includes the contents of a file as a ConfigObject within the given context.
 */
package app.config5;

import java.io.File;

public interface FileIncluder {

  ConfigObject includeFile(ConfigIncludeContext context, File file);
}
