package com.fensatia.sdk.internal;

/**
 * The contract that ExtendedContract extends; neither declares a member and nothing calls one
 * through them. Written from its caller.
 */
public interface BaseContract {
}
