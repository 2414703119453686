/*
 * Holds the inputs for one cipher call: a cipher holder, an IV and a key. The tag length in bits
 * starts at 128. getKey and getIv return the stored arrays themselves.
 */
package com.fensatia.sdk.internal;

public final class CipherParams implements ChainedBytes {
    public ByteArrayHolder cipher;
    private byte[] iv;
    private byte[] key;
    public int tagBits;

    public CipherParams(ByteArrayHolder cipher, byte[] iv, byte[] key) {
        this.cipher = cipher;
        this.iv = iv;
        this.tagBits = 128;
        this.key = key;
    }

    public final byte[] getKey() {
        return this.key;
    }

    public final byte[] getIv() {
        return this.iv;
    }
}
