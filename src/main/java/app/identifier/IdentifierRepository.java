/*
 * Keeps identifiers as string key-value pairs in a preferences store opened with a string
 * encryptor, and rebuilds them into an IdentifiersBase on load. clear(), the AppListener hook,
 * removes every entry.
 */
package app.identifier;

import android.content.Context;

import app.auth4.IdentifiersBase;
import app.errors2.ControlledException;
import app.reset.AppListener;
import app.security.crypto.StringEncryptor;

import java.util.Set;

import preferences.PrefsStore;

public class IdentifierRepository implements AppListener {
    private final PrefsStore storage;

    IdentifierRepository(final PrefsStore store) {
        storage = store;
    }

    public static IdentifierRepository create(
        final Context context,
        final StringEncryptor encryptor
    ) {
        // Every repository built through create opens the store under this same name.
        final PrefsStore store =
                PrefsStore.open(
                    context,
                    "identifierRepository",
                    encryptor
                );
        return new IdentifierRepository(store);
    }

    @Override
    public void clear() {
        storage.edit()
                .clear()
                .apply();
    }

    public IdentifiersBase loadIdentifiers() throws ControlledException {
        // An empty store gives a builder with no entries, so an empty IdentifiersBase.
        final Set<String> keys = storage.getAllKeys();
        final IdentifiersBase.IdentifiersBuilderBase builder =
                IdentifiersBase.builder();
        for (final String key : keys) {
            // Each stored key becomes one identifier; a key with no string value is put with the
            // empty-string default.
            builder.put(key, storage.getString(key, ""));
        }
        return builder.build();
    }
}
