/*
 * Mutable pair of an int index and an arbitrary value, both public fields set by the constructor.
 */
package com.fensatia.sdk.internal;

public final class IndexedValue {

    /**
     * The index.
     */
    public int index;
    /**
     * The value.
     */
    public Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

}
