package com.fensatia.sdk.internal;

public interface ProtocolMessage extends BaseMarker {
}
