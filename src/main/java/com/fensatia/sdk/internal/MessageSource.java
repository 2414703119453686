package com.fensatia.sdk.internal;

/**
 * Marker type with no members of its own beyond BaseMarker.
 */
public interface MessageSource extends BaseMarker {
}
