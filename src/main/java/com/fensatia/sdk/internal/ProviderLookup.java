/*
 * Maps a strategy name to the SessionManager that handles it.
 */
package com.fensatia.sdk.internal;

public interface ProviderLookup {
    SessionManager lookup(String strategy);
}
