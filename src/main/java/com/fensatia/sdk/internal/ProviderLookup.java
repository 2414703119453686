package com.fensatia.sdk.internal;

public interface ProviderLookup {
    /**
     * Returns the request source for a strategy name.
     */
    RequestSource lookup(String strategy);
}
