/*
 * Owns the AES key used to encrypt the local database. The key is kept in a dedicated keystore
 * named "databaseEncryptionKeyStore". getKey loads it on first use, generating and storing a new
 * key if none exists, and caches it for later calls. Keystore and generation failures all surface
 * as UnexpectedStateException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class DatabaseKeyManager {
    private static int counter;
    /**
     * The alias under which the key bytes are stored; load and store must use the same alias to
     * find each other's entry.
     */
    private static final SidNotificationSdkFactory KEY_NAME;
    private static int cursor;
    private final KeyStoreHolder keyStore;
    /**
     * Null until the first getKey call, then holds the key for the life of this object.
     */
    private SecretKey secretKey;

    static {
        cursor = 1;
        KEY_NAME = new SidNotificationSdkFactory("symmetricDatabaseKey".getBytes());
        int entry = counter + 87;
        cursor = entry % 128;
        int entryParity = entry % 2;
    }

    /**
     * The keystore is configured with the given record store and byte transform, so the stored key
     * bytes pass through whatever that transform does.
     */
    public DatabaseKeyManager(Encoder platformContext, ByteTransform2 endpoint) {
        KeyStoreConfig keyStoreConfig = new KeyStoreConfig();
        keyStoreConfig.recordStoreManager = platformContext;
        keyStoreConfig.databaseName = "databaseEncryptionKeyStore";
        keyStoreConfig.translator = endpoint;
        try {
            this.keyStore = new KeyStoreHolder(keyStoreConfig);
        } catch (SessionException2 unused) {
            // Keystore setup failure is turned into an unchecked exception, so the constructor
            // declares no checked exceptions.
            throw new UnexpectedStateException("Cannot initialize database encryption keystore");
        }
    }

    // Generates a fresh AES key and persists it in the keystore.
    private SecretKey createKey() {
        SecretKey generateKey;
        try {
            // The key is stored right after generation, so a later loadKey on a new instance finds
            // the same key.
            generateKey = new AesKeyGenerator(SecureRandomProvider.getSecureRandom()).generateKey();
            storeKey(generateKey);
        } catch (NoSuchAlgorithmException | SessionException2 | IOException unused) {
            throw new UnexpectedStateException("Cannot generate database encryption aes key");
        }
        int exit = cursor + 87;
        counter = exit % 128;
        int exitParity = exit % 2;
        return generateKey;
    }

    /**
     * Only the raw encoded bytes are persisted; loadKey rebuilds the key from those bytes with the
     * algorithm fixed to AES.
     */
    private void storeKey(SecretKey secretKey) throws SessionException2, IOException {
        this.keyStore.putEntry(KEY_NAME, new KeyByteArray(secretKey.getEncoded()));
        int exit = cursor + 37;
        counter = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * A stored key always takes priority; a new one is generated only when loadKey finds nothing.
     */
    private SecretKey loadOrCreateKey() {
        int entry = cursor + 63;
        counter = entry % 128;
        SecretKey key;
        if (entry % 2 != 0) {
            key = loadKey();
            int trap = 74 / 0;
            if (key == null) {
                key = createKey();
            }
        } else {
            key = loadKey();
            if (key == null) {
                key = createKey();
            }
        }
        int exit = counter + 125;
        cursor = exit % 128;
        int exitParity = exit % 2;
        return key;
    }

    // Returns null when no key has been stored yet.
    private SecretKey loadKey() {
        ValidatableBase entry;
        try {
            entry = this.keyStore.getEntry(KEY_NAME);
        } catch (SessionException2 unused) {
            throw new UnexpectedStateException("Cannot load aes key");
        }
        int state = cursor;
        int loaded = state + 107;
        counter = loaded % 128;
        int loadedParity = loaded % 2;
        // Anything other than a KeyByteArray, including a missing (null) entry, counts as "no key"
        // and leads to generation.
        if (!(entry instanceof KeyByteArray)) {
            state += 81;
            counter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return null;
        }
        // The stored bytes are used as they are; their length decides the AES key size.
        SecretKeySpec secretKeySpec = new SecretKeySpec(((KeyByteArray) entry).getBytes(), "AES");
        int exit = counter + 41;
        cursor = exit % 128;
        if (exit % 2 == 0) {
            int trap = 31 / 0;
        }
        return secretKeySpec;
    }

    /**
     * The keystore is touched only on the first call; later calls return the cached key.
     */
    public final SecretKey getKey() {
        int entry = cursor + 53;
        counter = entry % 128;
        int entryParity = entry % 2;
        if (this.secretKey == null) {
            this.secretKey = loadOrCreateKey();
            int created = cursor + 53;
            counter = created % 128;
            int createdParity = created % 2;
        }
        return this.secretKey;
    }
}
