/*
 * Wraps a byte array as an OctetString; the constructor is package-private.
 */
package com.fensatia.sdk.internal;

public final class ByteBlockImpl extends OctetString {
    ByteBlockImpl(byte[] content) {
        super(content);
    }
}
