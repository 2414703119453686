/*
 * nextRecord reads the next record into the object passed to it and may throw SessionException2.
 */
package com.fensatia.sdk.internal;

/**
 * Walks the records of a record store, reading each one into the object it is given.
 */
public interface RecordEnumerator {
    Record2 nextRecord(StreamSerializable ext) throws SessionException2;

    boolean hasMoreRecords();
}
