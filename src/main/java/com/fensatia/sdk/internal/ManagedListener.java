package com.fensatia.sdk.internal;

/**
 * Declares no members beyond those of BaseMarker.
 */
public interface ManagedListener extends BaseMarker
{
}
