package com.fensatia.sdk.internal;

/**
 * Adds no members to BaseMarker.
 */
public interface MarkerInterface extends BaseMarker {
}
