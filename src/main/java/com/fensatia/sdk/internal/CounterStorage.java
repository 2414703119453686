/*
 * Offers one getter that hands out a counter record's stored bytes to the code that parses them.
 */
package com.fensatia.sdk.internal;

/**
 * Holds the stored bytes of a counter record (CounterRecord), which StoredCounter parses on every
 * read. Written from its caller (StoredCounter).
 */
public interface CounterStorage {
    byte[] getData();
}
