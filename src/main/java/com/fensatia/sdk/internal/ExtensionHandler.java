package com.fensatia.sdk.internal;

public interface ExtensionHandler extends BaseMarker {
}
