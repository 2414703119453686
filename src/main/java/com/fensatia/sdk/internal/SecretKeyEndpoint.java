/*
 * Encrypts and decrypts byte arrays with one AES-GCM key. Each call makes a new Cipher, and the IV
 * is framed in front of the output so that decrypt can read it back. Both methods are synchronized
 * on the instance, so calls run one at a time.
 */
package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * A {@link ByteTransform2} over the secret key the platform key store holds in secure hardware
 * (KeyStoreHelper.getSecretKey2): AES in GCM mode with the layout of SessionCipher, a 12-byte IV
 * followed by the ciphertext and its 16-byte tag. The hardware key makes the IV itself. Written
 * from its callers (DefaultAuthClient, KeyStoreSetup, StoreUtils).
 */
public final class SecretKeyEndpoint implements ByteTransform2 {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private final SecretKey key;

    public SecretKeyEndpoint(SecretKey key) {
        this.key = key;
    }

    /**
     * Seals the data under a fresh IV and returns the IV followed by the sealed bytes.
     */
    @Override
    public final synchronized byte[] encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the provider chooses one, and getIV reads it afterwards.
            cipher.init(Cipher.ENCRYPT_MODE, this.key);
            byte[] sealed = cipher.doFinal(data);
            // The output is 28 bytes longer than the input: 10 input bytes give 12 bytes of IV, 10
            // of ciphertext and 16 of tag, 38 in all.
            return ArrayUtil.concat(cipher.getIV(), sealed);
        } catch (GeneralSecurityException e) {
            throw new UnexpectedStateException("Cannot encrypt with the secret key: " + e);
        }
    }

    /**
     * Opens what {@link #encrypt} sealed; a wrong key or altered data fails the tag check.
     */
    @Override
    public final synchronized byte[] decrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 12 bytes are the IV; the rest is the ciphertext with its tag.
            cipher.init(Cipher.DECRYPT_MODE, this.key, new GCMParameterSpec(TAG_BITS, ArrayUtil.copyRange(data, 0, IV_LENGTH)));
            return cipher.doFinal(ArrayUtil.tail(data, IV_LENGTH));
        } catch (GeneralSecurityException e) {
            // Only the exception's text survives in the new exception.
            throw new UnexpectedStateException("Cannot decrypt with the secret key: " + e);
        }
    }
}
