/*
 * Key store operations addressed by alias: create a key from a Clearable.KeyConfig, read its
 * public key, certificate or private key, and delete it.
 */
package crypto.jwe;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

import app.errors2.ControlledException;

/**
 * The key store operations KeystoreSigner uses; KeyStoreManager implements them over the Android
 * keystore.
 */
interface KeyStoreAccess {

    void generateKey(Clearable.KeyConfig keyConfig, String alias) throws ControlledException;

    /**
     * The public key under the alias, null when there is none.
     */
    PublicKey getPublicKey2(String alias);

    /**
     * Unlike getPublicKey2, which returns null, the certificate and private key reads declare
     * ControlledException.
     */
    X509Certificate getCertificate2(String alias) throws ControlledException;

    PrivateKey getPrivateKey(String alias) throws ControlledException;

    void deleteKey(String alias) throws ControlledException;
}
