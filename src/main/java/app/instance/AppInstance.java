package app.instance;

/**
 * The {@link AppInstance} represents a logical application launch.
 */
public abstract class AppInstance {

    public abstract String getId();

    /**
     * Always returns an AppInstanceImpl, so a null id fails fast with a NullPointerException.
     */
    public static AppInstance of(String instanceId) {
        return new AppInstanceImpl(instanceId);
    }
}
