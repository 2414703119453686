package com.fensatia.sdk.internal;

public interface ByteTransform2 {
    byte[] decrypt(byte[] data);

    byte[] encrypt(byte[] data);
}
