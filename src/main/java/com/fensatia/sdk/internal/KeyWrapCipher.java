/*
 * Returns the unwrapped content key bytes, or throws DecodeException when unwrapping fails.
 */
package com.fensatia.sdk.internal;

import javax.crypto.SecretKey;

/**
 * Unwraps a content key that was wrapped with a stored AES key (JWE "A256GCMKW"). Written from its
 * caller (AlgorithmChecker).
 */
public interface KeyWrapCipher {
    byte[] decrypt(SecretKey key, byte[] wrappedKey, byte[] additionalData) throws DecodeException;
}
