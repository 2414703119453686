package com.fensatia.sdk.internal;

public interface PacketFilter {
    boolean test(com.fensatia.sdk.internal.RequestEvent eventArgs);
}
