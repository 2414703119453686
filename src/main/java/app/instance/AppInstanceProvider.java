package app.instance;

/**
 * Read-only view of the stored instance; writes go through AppInstanceStorage.
 */
public interface AppInstanceProvider {

    /**
     * @return The logical instance of the application at app launch, or {@code null} if none is stored.
     */
    AppInstance getAppInstance();
}
