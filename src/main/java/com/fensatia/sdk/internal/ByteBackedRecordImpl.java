/*
 * Adds nothing to BytesValue; only same-package code can construct it.
 */
package com.fensatia.sdk.internal;

public final class ByteBackedRecordImpl extends BytesValue {
    ByteBackedRecordImpl(final byte[] v0) {
        super(v0);
    }

}
