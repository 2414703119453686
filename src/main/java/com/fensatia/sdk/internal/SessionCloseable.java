package com.fensatia.sdk.internal;

/** Marker interface with no members of its own. */
public interface SessionCloseable extends BaseMarker {
}
