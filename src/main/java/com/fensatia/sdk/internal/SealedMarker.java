package com.fensatia.sdk.internal;

/**
 * Marker interface.
 */
interface SealedMarker {
	// marker interface
}
