package com.fensatia.sdk.internal;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks the key wrapping algorithm and unwraps keys.
 */
public final class AlgorithmChecker {

    private final SecureKeyProvider keyManager;
    private final KeyWrapCipher cipher;

    public AlgorithmChecker(SecureKeyProvider keyManager, KeyWrapCipher cipher) {
        this.keyManager = keyManager;
        this.cipher = cipher;
    }

    /**
     * Check if the algorithm is AES-256 GCM key wrapping.
     *
     * @param algorithm The algorithm name
     */
    static boolean isKeyWrapAlgorithm(String algorithm) {
        // The constant comes first, so a null algorithm gives false instead of throwing.
        return "A256GCMKW".equals(algorithm);
    }

    /**
     * Unwrap an encoded key with the stored AES key.
     * The resulting key will be returned as a secret key.
     *
     * @param wrappedKey The wrapped key
     * @return The secret key generated.
     */
    public final SecretKey unwrapKey(byte[] wrappedKey) throws DecodeException {
        // Decrypts the wrapped key with the AES key held by the key manager.
        byte[] keyData = this.cipher.decrypt(this.keyManager.getAesKey(), wrappedKey, null);
        // Create a new SecretKey from the unwrapped key data.
        SecretKey key = new SecretKeySpec(keyData, "AES");
        return key;
    }
}
