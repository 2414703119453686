/*
 * Pairs a record id, which the store may change after saving, with the fixed object that is
 * written into that record.
 */
package com.fensatia.sdk.internal;

/**
 * One record of a record store: its id (negative until the record is first saved, when the store
 * gives it the next id) and the object that is serialized into it.
 */
public final class Record2 {
    private int recordId;
    private final StreamSerializable data;

    public Record2(int recordId, StreamSerializable data) {
        this.recordId = recordId;
        this.data = data;
    }

    public final int getRecordId() {
        return this.recordId;
    }

    /**
     * The only mutable part; the data reference never changes after construction.
     */
    public final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public final StreamSerializable getData() {
        return this.data;
    }
}
