package com.fensatia.sdk.internal;

public interface SerializableKeyParams extends BaseMarker {

}
