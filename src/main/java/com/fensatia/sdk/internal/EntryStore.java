package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.List;

/**
 * Store of {@link CacheRow} entries keyed by string.
 */
public interface EntryStore {
    /**
     * Lookup by key; the result on a missing key depends on the implementation.
     */
    CacheRow find(String s);

    List list();

    Collection values();

    void add(CacheRow cr);

    void remove(String s);
}
