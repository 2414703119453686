package com.fensatia.sdk.internal;

/**
 * The order a store's records are enumerated in (written from its caller SortedEntryCursor).
 */
public interface CacheOptions {
    int compareEntries(byte[] first, byte[] second);
}
