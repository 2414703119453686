/*
 * Persists the app instance id as a single string in a private SharedPreferences file. save writes
 * the id and then notifies the listener, load rebuilds an AppInstance when the key exists, and
 * clear wipes the file. save and load are synchronized on this object.
 */
package app.instance;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsAppInstanceStorage implements AppInstanceStorage {

    private static final String KEY_APP_INSTANCE = "appInstanceKey";
    private static final String PREFS_STORAGE_KEY = "appInstanceStorageKey";

    private final SharedPreferences preferences;
    private final AppInstanceListener notifier;

    SharedPrefsAppInstanceStorage(
            SharedPreferences preferences,
            AppInstanceListener notifier
    ) {
        this.preferences = preferences;
        this.notifier = notifier;
    }

    public static SharedPrefsAppInstanceStorage create(
            Context context,
            AppInstanceListener notifier
    ) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_STORAGE_KEY,
                Context.MODE_PRIVATE);

        return new SharedPrefsAppInstanceStorage(preferences, notifier);
    }

    @Override
    public synchronized void save(AppInstance appInstance) {
        String appInstanceId = appInstance.getId();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // observers notified on the next line can already read the new id.
        preferences.edit().putString(KEY_APP_INSTANCE, appInstanceId).apply();

        // Alert the observers of the state change.
        notifier.notifyAppInstanceChanged();
    }

    public synchronized AppInstance load() {
        // When no id has been saved this returns null, which StoredAppInstanceProvider passes on
        // as its own null result.
        if (preferences.contains(KEY_APP_INSTANCE)) {
            return AppInstance.of(preferences.getString(KEY_APP_INSTANCE, ""));
        }
        else {
            return null;
        }
    }

    @Override
    public void clear() {
        // Clearing removes every key in this preferences file, not only the instance id, and,
        // unlike save, it is not synchronized and notifies no observers.
        preferences.edit().clear().apply();
    }
}
