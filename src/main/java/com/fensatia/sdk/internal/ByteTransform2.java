/*
 * Declares a byte-array transform with separate encrypt and decrypt methods.
 */
package com.fensatia.sdk.internal;

public interface ByteTransform2 {
    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);
}
