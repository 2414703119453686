/*
 * config fills one KeyStoreConfig record. The public methods pair two configs that differ only in
 * prefix and translator and hand them to move. move reads through a KeyStoreHolder on the source
 * and writes through another on the target.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Configures the client's key store (the record store "keyStore" of the SecureKeystore) and moves
 * it between its two protections: under the session cipher, or, on devices whose secret key lives
 * in secure hardware, under that key in a store of its own (name prefix "hw_"). Moving reads every
 * entry under the old protection, writes it under the new one and deletes the old store, so a
 * store is never read with a translator it was not written with. Written from its caller
 * (DefaultAuthClient).
 */
public final class KeyStoreSetup {
    private static final String DATABASE_NAME = "keyStore";
    private static final String SECURE_HARDWARE_PREFIX = "hw_";

    private KeyStoreSetup() {
    }

    private static KeyStoreConfig config(Encoder keystore, String prefix, ByteTransform2 translator) {
        KeyStoreConfig config = new KeyStoreConfig();
        config.recordStoreManager = keystore;
        config.prefix = prefix;
        config.databaseName = DATABASE_NAME;
        config.translator = translator;
        return config;
    }

    /**
     * The key store under the given cipher.
     */
    public static KeyStoreConfig create(Encoder keystore, ByteTransform2 cipher) {
        // A null prefix selects the plain store name, the same store that migrateKey moves the
        // hardware entries back into.
        return config(keystore, null, cipher);
    }

    /**
     * The key store under the secure hardware key; entries still kept under the cipher are moved
     * there first.
     */
    public static KeyStoreConfig createWithSecureHardware(Encoder keystore, ByteTransform2 cipher, ByteTransform2 secureHardware) {
        KeyStoreConfig target = config(keystore, SECURE_HARDWARE_PREFIX, secureHardware);
        // Runs on every call; once the cipher store is empty, move only reads that empty store and
        // returns.
        move(config(keystore, null, cipher), target);
        return target;
    }

    /**
     * Moves the entries kept under the secure hardware key back under the cipher, for a device that
     * no longer uses the hardware key.
     */
    public static void migrateKey(Encoder keystore, ByteTransform2 secureHardware, ByteTransform2 cipher) {
        move(config(keystore, SECURE_HARDWARE_PREFIX, secureHardware), config(keystore, null, cipher));
    }

    private static void move(KeyStoreConfig from, KeyStoreConfig to) {
        try {
            KeyStoreHolder source = new KeyStoreHolder(from);
            List entries;
            synchronized (source.keyStore) {
                // The snapshot is taken under the store's lock, so the copy loop below works on a
                // list that no other thread changes.
                entries = new ArrayList(source.entries.values());
            }
            if (entries.isEmpty()) {
                // Nothing to move: the target holder is never opened and the source is not
                // cleared.
                return;
            }
            KeyStoreHolder target = new KeyStoreHolder(to);
            Iterator i = entries.iterator();
            while (i.hasNext()) {
                StoredKeyEntry entry = (StoredKeyEntry) i.next();
                target.putEntry(entry.getKey(), entry.getValue());
            }
            // Deleted only after every entry has been written under the new protection.
            source.clear();
        } catch (SessionException2 | IOException e) {
            // Store and session errors become an unchecked UnexpectedStateException. If writing
            // fails part way, the source is not cleared, so its entries can still be read under
            // the old protection.
            throw new UnexpectedStateException("Cannot migrate the key store: " + e);
        }
    }
}
