/*
 * Contract for a byte-array-to-byte-array transform that also reports its names.
 */
package com.fensatia.sdk.internal;

public interface ByteTransform {
    byte[] transform(byte[] data);

    String[] getNames();

}
