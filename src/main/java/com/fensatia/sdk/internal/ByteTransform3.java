/*
 * Declares a single operation that maps one byte array to another.
 */
package com.fensatia.sdk.internal;

public interface ByteTransform3 {
    byte[] transform(byte[] data);
}
