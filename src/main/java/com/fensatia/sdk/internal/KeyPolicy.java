/*
 * Unwraps symmetric keys that were RSA-encrypted, using the private key of the pair supplied by
 * SecureKeyProvider. unwrapKey returns the decrypted bytes as an AES SecretKeySpec, while
 * transform, the ByteTransform3 entry point, returns the raw decrypted bytes. isRsaOaep256 checks
 * an algorithm name against the constant "RSA-OAEP-256". The static counters are shared by every
 * instance and are updated on each call.
 */
package com.fensatia.sdk.internal;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class KeyPolicy implements ByteTransform3 {

    private static int lastIndex;
    private static int nextIndex = 1;
    private final SecureKeyProvider keyPairProvider;
    private final RsaOaepHelper rsaCipher;

    public KeyPolicy(SecureKeyProvider keyPairProvider, RsaOaepHelper rsaCipher) {
        this.keyPairProvider = keyPairProvider;
        this.rsaCipher = rsaCipher;
    }

    public static boolean isRsaOaep256(String algorithm) {
        lastIndex = (nextIndex + 93) % 128;
        // Calling equals on the constant makes a null algorithm return false instead of throwing.
        boolean equals = "RSA-OAEP-256".equals(algorithm);
        lastIndex = (nextIndex + 117) % 128;
        return equals;
    }

    public SecretKey unwrapKey(byte[] wrappedKey) throws javax.crypto.NoSuchPaddingException, java.security.NoSuchAlgorithmException, java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException, java.security.spec.InvalidParameterSpecException {
        // The key pair is fetched from the provider on every call rather than being cached in this
        // class.
        byte[] clearKey = RsaOaepHelper.decrypt(keyPairProvider.getRsaKeyPair().getPrivate(), wrappedKey);
        // The decrypted bytes are used directly as AES key material, so their length sets the key
        // size; for example, 32 bytes give a 256-bit key.
        SecretKeySpec spec = new SecretKeySpec(clearKey, "AES");
        int i = lastIndex + 9;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return spec;
    }

    @Override
    public byte[] transform(byte[] wrappedKey) {
        int i = lastIndex + 13;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            RsaOaepHelper.decrypt(keyPairProvider.getRsaKeyPair().getPrivate(), wrappedKey);
            throw null;
        }
        // Unlike unwrapKey, this path hands back the raw key bytes and leaves building a key
        // object to the caller.
        byte[] clearKey = RsaOaepHelper.decrypt(keyPairProvider.getRsaKeyPair().getPrivate(), wrappedKey);
        int j = lastIndex + 21;
        nextIndex = j % 128;
        if (j % 2 == 0) {
            int k = 31 / 0;
        }
        return clearKey;
    }
}
