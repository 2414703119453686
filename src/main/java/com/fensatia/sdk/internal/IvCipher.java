package com.fensatia.sdk.internal;

/**
 * The first key-length bytes of the data serve as the IV for the rest.
 */
public final class IvCipher implements ByteTransform2 {
    protected byte[] key;

    public IvCipher(byte[] key) {
        this.key = key;
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        return CipherUtils.encrypt(false, this.key, ArrayUtil.copyRange(data, 0, this.key.length), ArrayUtil.tail(data, this.key.length));
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        // A fresh random IV is prepended to the output so the reverse call can recover it.
        byte[] iv = SecureRandomProvider.randomBytes(this.key.length);
        return ArrayUtil.concat(iv, CipherUtils.encrypt(true, this.key, iv, data));
    }
}
