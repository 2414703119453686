/*
 * Decodes a small integer from bytes. One byte is taken as a signed value, two or more use the
 * first two bytes, and an empty array gives -1.
 */
package com.fensatia.sdk.internal;

public final class CompactInteger {
    public final int value;

    public CompactInteger(byte[] bytes) {
        int decoded;
        if (bytes.length == 1) {
            decoded = bytes[0];
        } else if (bytes.length >= 2) {
            decoded = bytes[1] << (bytes[0] + 8);
        } else {
            decoded = -1;
        }
        this.value = decoded;
    }
}
