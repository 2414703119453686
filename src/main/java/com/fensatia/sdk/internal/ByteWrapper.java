/*
 * Mutable int holder whose equality, hash and text all follow the current value, so changing value
 * while it sits in a hash set or as a map key breaks lookups.
 */
package com.fensatia.sdk.internal;

public final class ByteWrapper {
    public int value;

    public ByteWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteWrapper && this.value == ((ByteWrapper) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }


}
