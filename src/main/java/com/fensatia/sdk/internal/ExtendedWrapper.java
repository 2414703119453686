package com.fensatia.sdk.internal;

/**
 * Marker interface extending BaseMarker.
 *
 */
public interface ExtendedWrapper
        extends BaseMarker {

}
