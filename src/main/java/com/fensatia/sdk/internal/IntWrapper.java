/*
 * A mutable int box with value semantics: equality and hash follow the value, and the text form is
 * the decimal number.
 */
package com.fensatia.sdk.internal;

/**
 * An unsigned 16-bit value (tag 10 in TypedOutputStream and FieldInputStream), the two-byte
 * counterpart of ByteWrapper. Written from its callers.
 */
public final class IntWrapper {
    public int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // No range check is made here, so any int compares by plain value.
        return other instanceof IntWrapper && this.value == ((IntWrapper) other).value;
    }

    @Override
    public final int hashCode() {
        // The value itself serves as the hash, so equal wrappers hash alike. Changing value after
        // using a wrapper as a map key changes its hash.
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
