/*
 * Holds three byte arrays in final fields. The constructor stores the arrays as given without
 * copying them, so caller and holder share them.
 */
package com.fensatia.sdk.internal;

/**
 * The parts of a compact JWE that AES-GCM decrypts: the IV, the cipher text and the
 * authentication tag. Written from its callers (CompactJwe, AesKeyGenerator).
 */
public final class CipherParams2 {
    public final byte[] iv;
    public final byte[] cipherText;
    public final byte[] authTag;

    public CipherParams2(byte[] iv, byte[] cipherText, byte[] authTag) {
        this.iv = iv;
        this.cipherText = cipherText;
        this.authTag = authTag;
    }
}
