package com.fensatia.sdk.internal;

/**
 * Marker for message types.
 */
public interface MessageMarker extends BaseMarker {
}
