/*
 * Pairs a flag with a byte array, stored as given without copying.
 */
package com.fensatia.sdk.internal;

public final class KeyEntry {
    public final boolean flag;
    public final byte[] bytes;

    public KeyEntry(boolean flag, byte[] bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }
}
