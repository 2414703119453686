package com.fensatia.sdk.internal;

public interface SerializableKeyView extends BaseMarker {

}
