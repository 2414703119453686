/*
 * An immutable pair of the critical flag and the value bytes. The array is stored as passed, not
 * copied, so its owner can still change its contents.
 */
package com.fensatia.sdk.internal;

/**
 * A certificate extension as SequenceTable keeps it: the critical flag and the extension's
 * encoded value.
 */
public final class FlaggedBytes {
    public final boolean critical;
    public final byte[] value;

    public FlaggedBytes(boolean critical, byte[] value) {
        this.critical = critical;
        this.value = value;
    }
}
