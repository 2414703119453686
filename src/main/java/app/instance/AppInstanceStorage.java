package app.instance;

/**
 * @see AppInstanceProvider for the read operation only.
 */
public interface AppInstanceStorage {

    /**
     * Every save is followed by a change notification to observers.
     */
    void save(AppInstance appInstance);

    void clear();
}
