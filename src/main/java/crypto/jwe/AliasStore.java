package crypto.jwe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Persistently stores aliases of keys kept in the Android keystore.
 */
public class AliasStore {

    /**
     * Prefix of the preferences file name. Each aliasKey gets its own file, named by this prefix
     * followed by aliasKey.
     */
    private static final String PREF_API_CODE = "1fc9c310-c9de-4b33-8ad3-d84d957494cc";

    private static final String PREF_KEY_MIGRATE_ALAIS = "shouldMigrateAlias";

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final SharedPreferences preferences;

    private final String aliasKey;

    AliasStore(SharedPreferences preferences, String aliasKey) {
        this.preferences = preferences;
        this.aliasKey = aliasKey;
        migrateIfNeeded();
    }

    public static AliasStore create(Context context, String aliasKey) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_API_CODE + aliasKey, Context.MODE_PRIVATE);
        return new AliasStore(preferences, aliasKey);
    }

    /**
     * Runs once per preferences file. The flag reads true when absent, so a new file is seeded
     * with aliasKey itself as the alias, and then the flag is cleared.
     */
    private void migrateIfNeeded() {
        if (preferences.getBoolean(PREF_KEY_MIGRATE_ALAIS, true)) {
            storeAlias(aliasKey);
            preferences.edit().putBoolean(PREF_KEY_MIGRATE_ALAIS, false).apply();
        }
    }

    private void storeAlias(String alias) {
        preferences.edit().putString(aliasKey, alias).apply();
    }

    /**
     * Generates a new alias of a cryptographic key.
     *
     * @return The generate alias
     */
    String generateAlias() {
        logger.debug("Generating new UUID for aliasKey: {}.", aliasKey);
        String alias = UUID.randomUUID().toString();
        storeAlias(alias);
        return alias;
    }

    /**
     * Fetches the alias for this key.
     *
     * @return The alias of key in the Keystore.
     */
    String getAlias() {
        logger.debug("Fetching alias for key: {}.", aliasKey);
        // An absent or empty stored alias is replaced by a newly generated one, so this never
        // returns an empty alias.
        String alias = preferences.getString(aliasKey, "");
        if (alias.isEmpty()) {
            alias = generateAlias();
        }
        return alias;
    }

    /**
     * Removes the alias stored in SharedPreferences.
     */
    void removeAlias() {
        logger.debug("Removing alias for key: {}.", aliasKey);
        preferences.edit().remove(aliasKey).apply();
    }
}
