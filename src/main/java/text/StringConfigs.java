/*
 * Static shortcut that builds a resource-backed StringConfig through the shared factory.
 */
package text;

public abstract class StringConfigs {

    public static final StringConfig ofResource(int resourceId) {
        return StringConfig.factory.ofResource(resourceId);
    }
}
