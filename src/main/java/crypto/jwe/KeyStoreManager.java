/*
 * Manages EC signing keys in the Android keystore by alias: generating them under the configured
 * user-authentication rules, reading their certificate, public key or private key, and deleting
 * them. Each operation other than hasKey reloads the keystore after first checking the alias
 * through hasKey. Keystore exceptions are wrapped into ControlledException. Generation and
 * deletion are idempotent. getCertificate2 and getPrivateKey fail with a parsing error for an
 * unknown alias, while getPublicKey2 returns null instead.
 */
package crypto.jwe;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;

import javax.security.auth.x500.X500Principal;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class KeyStoreManager implements KeyStoreAccess {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private KeyGenParameterSpec buildKeySpec(Clearable.KeyConfig keyConfig, String alias) {
        // Keys are created for signing only, on curve secp256r1 with SHA-256 digests, and the
        // generated certificate's subject is CN=<alias>.
        KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN);
        specBuilder.setCertificateSubject(new X500Principal(String.format("CN=%s", alias)));
        specBuilder.setDigests(KeyProperties.DIGEST_SHA256);
        specBuilder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"));
        specBuilder.setUserAuthenticationRequired(keyConfig.isUserAuthenticationRequired());
        Integer userAuthDuration = keyConfig.getUserAuthenticationDuration();
        // A null duration leaves the keystore's default authentication timing unchanged. On API 30
        // and newer, the duration is set with both strong biometric and device credential allowed;
        // older versions use the validity-duration setter. For example, a value of 30 keeps the
        // key usable for 30 seconds after the user authenticates.
        if (userAuthDuration != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                specBuilder.setUserAuthenticationParameters(userAuthDuration,
                        KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
            } else {
                specBuilder.setUserAuthenticationValidityDurationSeconds(userAuthDuration);
            }
        }
        specBuilder.setInvalidatedByBiometricEnrollment(keyConfig.isInvalidatedByBiometricEnrollment());

        return specBuilder.build();
    }

    private ControlledException keyStoreError(final Exception e) {
        return ControlledException.builder(CoreError.networkError())
                .setMessage("Cannot access Android keystore.")
                .setCause(e)
                .build();
    }

    private KeyStore loadKeyStore() throws ControlledException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore must be loaded, here with a null parameter, before any entry can be
            // queried.
            keyStore.load(null);

            return keyStore;
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw keyStoreError(e);
        }
    }

    /**
     * Throws a parsing-category ControlledException naming the alias when the keystore holds no
     * entry for it.
     */
    private void requireAccessible(final String alias) throws ControlledException {
        if (!hasKey(alias)) {
            throw ControlledException.builder(CoreError.parsingError())
                    .setMessage(String.format("Key with the alias '%s' is not accessible.", alias))
                    .build();
        }
    }

    @Override
    public void generateKey(Clearable.KeyConfig keyConfig, final String alias) throws ControlledException {
        logger.debug("Generating key with configuration: '{}'", keyConfig);
        try {
            // An existing entry is kept as it is, even if keyConfig differs from the configuration
            // it was generated with.
            if (hasKey(alias)) {
                logger.debug("Key with alias: '{}' already exists.", alias);
                return;
            }

            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(buildKeySpec(keyConfig, alias));
            // The provider stores the new pair in the keystore under the alias, so the returned
            // pair is not needed.
            generator.generateKeyPair();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw keyStoreError(e);
        }
    }

    @Override
    @SneakyThrows
    public PublicKey getPublicKey2(final String alias) {
        // Returns null for an unknown alias instead of failing. @SneakyThrows lets a
        // ControlledException from hasKey or keyStoreError escape without a throws clause.
        if (!hasKey(alias)) return null;

        try {
            return ((X509Certificate) loadKeyStore().getCertificate(alias)).getPublicKey();
        } catch (KeyStoreException e) {
            throw keyStoreError(e);
        }
    }

    @Override
    public X509Certificate getCertificate2(final String alias) throws ControlledException {
        logger.debug("Retrieving the X.509 certificate for the alias: '{}'", alias);
        try {
            requireAccessible(alias);
            return (X509Certificate) loadKeyStore().getCertificate(alias);
        } catch (KeyStoreException e) {
            throw keyStoreError(e);
        }
    }

    @Override
    public PrivateKey getPrivateKey(final String alias) throws ControlledException {
        logger.debug("Retrieving the private key for the alias: '{}'", alias);
        try {
            requireAccessible(alias);
            // Android keystore entries take no password, hence null. The cast assumes the alias
            // holds a private key entry.
            return (PrivateKey) loadKeyStore().getKey(alias, null);
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            throw keyStoreError(e);
        } catch (UnrecoverableKeyException e) {
            throw ControlledException.builder(CoreError.parsingError())
                    .setMessage(String.format("Key with the alias '%s' is not accessible.", alias))
                    .build();
        }
    }

    @Override
    public void deleteKey(String alias) throws ControlledException {
        logger.debug("Delete key with alias: {}", alias);
        try {
            // Deleting an unknown alias does nothing.
            if (hasKey(alias)) {
                loadKeyStore().deleteEntry(alias);
            }
        } catch (KeyStoreException e) {
            throw keyStoreError(e);
        }
    }

    /**
     * Loads the keystore afresh on every call, so each operation pays for one load here and
     * another for the work that follows.
     */
    public boolean hasKey(String alias) throws ControlledException {
        try {
            return loadKeyStore().containsAlias(alias);
        } catch (KeyStoreException e) {
            throw keyStoreError(e);
        }
    }
}
