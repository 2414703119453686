package com.fensatia.sdk.internal;

/**
 * Marker type with no members of its own.
 */
public interface Dispatchable extends BaseMarker {
}
