package com.fensatia.sdk.internal;

/**
 * Marker type that adds nothing to BaseMarker.
 */
public interface ServiceContract extends BaseMarker {

}
