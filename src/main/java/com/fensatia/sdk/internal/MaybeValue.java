/*
 * An optional holder for a ByteTransform that records presence separately from the value.
 */
package com.fensatia.sdk.internal;

public final class MaybeValue {
    private final ByteTransform value;
    private final boolean present;

    private MaybeValue(ByteTransform value, boolean present) {
        this.value = value;
        this.present = present;
    }

    public static MaybeValue empty() {
        return new MaybeValue(null, false);
    }

    /**
     * of(null) still reports present, so isPresent, not a null check, is what tells an empty
     * holder apart.
     */
    public static MaybeValue of(ByteTransform value) {
        return new MaybeValue(value, true);
    }

    public final ByteTransform getValue() {
        return this.value;
    }

    public final boolean isPresent() {
        return this.present;
    }
}
