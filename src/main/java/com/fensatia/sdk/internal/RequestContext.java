package com.fensatia.sdk.internal;

/**
 * The context that a VectorHolder holds beside its handlers; the engine calls no members on it.
 * Written from its caller (VectorHolder).
 */
public interface RequestContext {
}
