package device2;

import app.errors2.ControlledException;

/**
 * Loads a resource identified by its name as {@code String}.
 *
 */
public interface TextResourceLoader {

    /**
     * Reads the resource identified by the given {@code resourceName} as string.
     *
     * @param resourceName the name of the resource to load.
     * @return the loaded resource.
     */
    String readText(String resourceName)  throws ControlledException ;
}
