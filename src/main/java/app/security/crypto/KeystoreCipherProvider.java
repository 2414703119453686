/*
 * Supplies AES/CBC/PKCS7 ciphers keyed by one 256-bit secret key held under the alias
 * LocalStorageKey in the Android Key Store. Every cipher request loads the key store and generates
 * the key if the alias is missing, so the same key is used until deleteSecretKey removes it.
 * Encryption ciphers pick their own IV, while decryption needs the IV that was saved with the
 * data. The three package-visible methods are synchronized on the instance, so key creation and
 * deletion do not interleave through one provider.
 */
package app.security.crypto;

import static android.security.keystore.KeyProperties.BLOCK_MODE_CBC;
import static android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7;
import static android.security.keystore.KeyProperties.KEY_ALGORITHM_AES;
import static android.security.keystore.KeyProperties.PURPOSE_DECRYPT;
import static android.security.keystore.KeyProperties.PURPOSE_ENCRYPT;
import static app.errors2.ControlledException.builder;
import static app.errors2.CoreError.decodingError;
import static app.errors2.CoreError.executorError;
import static app.errors2.CoreError.networkError;
import static java.lang.String.format;
import static javax.crypto.Cipher.DECRYPT_MODE;
import static javax.crypto.Cipher.ENCRYPT_MODE;
import static javax.crypto.Cipher.getInstance;
import static org.slf4j.LoggerFactory.getLogger;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.slf4j.Logger;

import app.errors2.ControlledException;

/**
 * Creates ciphers based on the secret key in the Android Key Store.
 */
class KeystoreCipherProvider {
    private static final String KEY_STORE_TYPE = "AndroidKeyStore";

    /**
     * Alias of the single key this class creates, reads and deletes.
     */
    private static final String LOCAL_STORAGE_KEY = "LocalStorageKey";

    /**
     * Built from KeyProperties constants, giving "AES/CBC/PKCS7Padding".
     */
    private static final String CIPHER_TRANSFORMATION = format("%s/%s/%s", KEY_ALGORITHM_AES, BLOCK_MODE_CBC, ENCRYPTION_PADDING_PKCS7);

    private final Logger logger = getLogger(getClass());

    private KeyStore loadKeyStore() throws ControlledException {
        try {
            final KeyStore keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
            // The Android Key Store takes no input stream or password; load(null) only initializes
            // it.
            keyStore.load(null);
            return keyStore;
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw builder(networkError())
                .setMessage("Cannot access Android Key Store.")
                .setCause(e)
                .build();
        }
    }

    private void createSecretKey() throws ControlledException {
        try {
            // The block mode and padding allowed here must match CIPHER_TRANSFORMATION, because
            // the key store rejects cipher init with parameters the key was not created for.
            final KeyGenParameterSpec secretKeySpec = new KeyGenParameterSpec.Builder(LOCAL_STORAGE_KEY, PURPOSE_ENCRYPT | PURPOSE_DECRYPT)
                .setBlockModes(BLOCK_MODE_CBC)
                .setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
                .setKeySize(256)
                .setUserAuthenticationRequired(false)
                .build();

            final KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM_AES, KEY_STORE_TYPE);
            keyGenerator.init(secretKeySpec);
            // The returned key is not kept; generateKey stores it under the alias and getSecretKey
            // reads it back from the store.
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw builder(networkError())
                .setMessage("Cannot create secret key in Android Key Store.")
                .setCause(e)
                .build();
        }
    }

    private SecretKey getSecretKey() throws ControlledException {
        try {
            final KeyStore keyStore = loadKeyStore();

            // Generating on demand means the first request after install or after deleteSecretKey
            // creates a new key, and data encrypted under a deleted key can no longer be
            // decrypted.
            if (!keyStore.containsAlias(LOCAL_STORAGE_KEY)) {
                createSecretKey();
            }

            // Android Key Store entries are read with a null password.
            final Key key = keyStore.getKey(LOCAL_STORAGE_KEY, null);
            return (SecretKey) key;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            throw builder(networkError())
                .setMessage("Cannot access secret key in Android Key Store.")
                .setCause(e)
                .build();
        }
    }

    /**
     * The IV must be the one the encryption cipher produced for the same data; AES in CBC mode
     * needs exactly 16 bytes.
     */
    synchronized Cipher getDecryptionCipher(byte[] initializationVector) throws ControlledException {
        try {
            final SecretKey secretKey = getSecretKey();
            final Cipher cipher = getInstance(CIPHER_TRANSFORMATION);
            final IvParameterSpec iv = new IvParameterSpec(initializationVector);

            // RuntimeExceptions from init are caught below as well, so callers only see
            // ControlledException.
            cipher.init(DECRYPT_MODE, secretKey, iv);

            return cipher;
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException
            | RuntimeException e) {
            throw builder(executorError())
                .setMessage("Cannot get the decryption cipher.")
                .setCause(e)
                .build();
        }
    }

    synchronized Cipher getEncryptionCipher() throws ControlledException {
        try {
            final SecretKey secretKey = getSecretKey();
            final Cipher cipher = getInstance(CIPHER_TRANSFORMATION);
            // Init without an IV lets the cipher choose a random one, which callers must read with
            // getIV and store next to the ciphertext.
            cipher.init(ENCRYPT_MODE, secretKey);

            return cipher;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | RuntimeException e) {
            throw builder(decodingError())
                .setMessage("Cannot get the encryption cipher.")
                .setCause(e)
                .build();
        }
    }

    /**
     * Key store failures are logged, not thrown; the next cipher request after a deletion
     * generates a fresh key.
     */
    synchronized void deleteSecretKey() {
        try {
            final KeyStore keyStore = loadKeyStore();
            keyStore.deleteEntry(LOCAL_STORAGE_KEY);
        } catch (ControlledException | KeyStoreException e) {
            logger.error("Cannot delete local storage cipher.", e);
        }
    }
}
