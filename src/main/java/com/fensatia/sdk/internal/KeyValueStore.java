package com.fensatia.sdk.internal;

/**
 * Storage keyed by string.
 */
public interface KeyValueStore {

    void removeKey(String key);

    boolean hasEntry(String alias, String key);
}
