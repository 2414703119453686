/*
 * Read-only view over SharedPrefsAppInstanceStorage: getAppInstance delegates to load and returns
 * null when no id is stored.
 */
package app.instance;

public class StoredAppInstanceProvider implements AppInstanceProvider {

    private final SharedPrefsAppInstanceStorage storage;

    /**
     * The private constructor leaves create as the only way to build an instance.
     */
    private StoredAppInstanceProvider(
            SharedPrefsAppInstanceStorage storage
    ) {
        this.storage = storage;
    }

    public static AppInstanceProvider create(SharedPrefsAppInstanceStorage storage) {
        return new StoredAppInstanceProvider(storage);
    }

    @Override
    public AppInstance getAppInstance() {
        return storage.load();
    }
}
