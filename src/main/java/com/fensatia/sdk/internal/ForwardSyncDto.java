/*
 * Immutable holder for one non-null string; equality, hash code and text form depend on that
 * string alone.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardSyncDto {
    public ForwardSyncDto(String protobuf) {
        // Null is refused at construction, which is what lets hashCode call protobuf.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(protobuf, "");
        this.protobuf = protobuf;
    }

    public final String protobuf;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Two instances are equal only when both are ForwardSyncDto and their strings are equal.
        if (!(other instanceof ForwardSyncDto)) return false;

        ForwardSyncDto that = (ForwardSyncDto) other;
        if (!Intrinsics.areEqual(protobuf, that.protobuf)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return protobuf.hashCode();
    }

    @Override
    public final String toString() {
        return "ForwardSyncDto(protobuf=" + protobuf + ')';
    }
}
