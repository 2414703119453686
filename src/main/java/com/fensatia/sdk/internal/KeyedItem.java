package com.fensatia.sdk.internal;

/**
 * Marker interface adding nothing to BaseMarker.
 */
public interface KeyedItem extends BaseMarker {
}
