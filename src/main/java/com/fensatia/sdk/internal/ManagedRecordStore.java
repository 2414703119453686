/*
 * Wraps one named byte store obtained from an Encoder, serializing Record2 data with StreamUtil
 * and encrypting it first when a transform is configured. The open stream lives in the public
 * recordStore field, which within this class only writeAllRecords assigns, from Encoder.find;
 * until it is set, addRecord, saveRecord and hasMoreRecords throw SessionClosedException.
 * writeAllRecords is the bulk path: delete the store, reopen it, append each record with a fresh
 * id, then finish the stream. Checked exceptions leave the methods unchecked through sneakyThrow.
 */
package com.fensatia.sdk.internal;

public final class ManagedRecordStore {
    public AbstractByteStream recordStore = null;
    public ByteTransform2 transform = null;
    public final Encoder keyStore;
    public final String databaseName;

    public ManagedRecordStore(KeyStoreConfig keyStoreConfig) {
        keyStore = keyStoreConfig.recordStoreManager;
        StringBuffer buffer = new StringBuffer();
        String namePrefix = keyStoreConfig.prefix;
        // Without the null check StringBuffer would append the text "null"; prefix "a_" with name
        // "db" gives "a_db", and no prefix gives "db".
        databaseName = buffer.append(namePrefix == null ? "" : namePrefix).append(keyStoreConfig.databaseName).toString();
        transform = keyStoreConfig.translator;
    }

    /**
     * Only positions the stream at the record's id via skipTo and writes no bytes itself; a closed
     * store is reported before a null record.
     */
    public final void addRecord(Record2 record2) {
        try {
            AbstractByteStream recordStore = this.recordStore;
            if (recordStore == null) {
                throw new SessionClosedException();
            }
            if (record2 == null) {
                throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
            }
            recordStore.skipTo(record2.getRecordId());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * ProtocolException passes through unchanged (the SecureKeystore implementation raises it when
     * no table has this name); any other SessionException2 is rethrown with a hint to close the
     * store first.
     */
    public final void deleteStore() {
        try {
            try {
                keyStore.delete(databaseName);
            } catch (ProtocolException e) {
                throw e;
            } catch (SessionException2 e2) {
                throw new SessionException2("Please close recordstore before attempting to delete it. " + e2.getMessage());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Accepts only a SimpleRecordEnumerator that has already run out, then reports whether the
     * stream position lies past the count it read: position 5 with recordReadCount 3 gives true. A
     * null, wrong-type or unfinished enumerator throws instead of returning false.
     */
    public final boolean hasMoreRecords(RecordEnumerator recordEnumeration) throws SessionClosedException {
        if (recordEnumeration == null) {
            throw new NullPointerException("Please initialize simple record enumeration.");
        }
        if (!(recordEnumeration instanceof SimpleRecordEnumerator)) {
            throw new ClassCastException("Expected instance of simple record enumerator.");
        }
        if (recordEnumeration.hasMoreRecords()) {
            throw new RuntimeException("Simple record enumeration still has more records.");
        }
        AbstractByteStream recordStore = this.recordStore;
        if (recordStore == null) {
            throw new SessionClosedException();
        }
        return recordStore.getPosition() > ((SimpleRecordEnumerator) recordEnumeration).recordReadCount;
    }

    public final void saveRecord(Record2 record) {
        try {
            if (recordStore == null) {
                throw new SessionClosedException();
            }
            if (record == null) {
                throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
            }
            if (record.getData() == null) {
                throw new NullPointerException("Please initialize exteranalizable instance to write from.");
            }
            // A negative id marks a new record: it takes the current store size as its id and its
            // bytes are appended; a non-negative id overwrites that slot with writeBytes.
            // Transform failures become SessionException2 carrying only the message.
            int recordId = record.getRecordId();
            if (recordId < 0) {
                // The id is set before serializing, so if encryption or writing then fails the
                // record keeps the new id.
                record.setRecordId(recordStore.getSize());
                byte[] bytes = StreamUtil.toBytes(record.getData());
                ByteTransform2 transform = this.transform;
                if (transform != null) {
                    try {
                        bytes = transform.encrypt(bytes);
                    } catch (Exception e) {
                        throw new SessionException2(e.getMessage());
                    }
                }
                recordStore.addBytes(bytes, bytes.length);
                return;
            }
            byte[] bytes = StreamUtil.toBytes(record.getData());
            ByteTransform2 transform = this.transform;
            if (transform != null) {
                try {
                    bytes = transform.encrypt(bytes);
                } catch (Exception e) {
                    throw new SessionException2(e.getMessage());
                }
            }
            recordStore.writeBytes(recordId, bytes, bytes.length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Ids are reset to -1 so each record is appended in array order, taking getSize at the time of
     * its append as its id; a null element aborts the rest after earlier records were already
     * written.
     */
    public final void writeAllRecords(Record2[] record2Arr) {
        try {
            deleteStore();
            recordStore = keyStore.find(databaseName);
            for (int i = 0; i < record2Arr.length; i++) {
                Record2 record2 = record2Arr[i];
                if (record2 == null) {
                    throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
                }
                record2.setRecordId(-1);
                saveRecord(record2);
            }
        } finally {
            try {
                AbstractByteStream recordStore = this.recordStore;
                if (recordStore == null) {
                    throw new SessionClosedException();
                }
                // Runs even after an error in the try block; swallowing SessionException2 here
                // keeps it from replacing that earlier exception.
                recordStore.finish();
            } catch (SessionException2 e) {
            }
        }
    }

    @Override
    public final String toString() {
        return new StringBuffer("ManagedRecordStore{databasename=").append(databaseName).append(", recordStore=").append(recordStore)
                .append('}').toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write "throw sneakyThrow(e)" so the compiler
        // sees the path end; the unchecked cast rethrows the original throwable as is.
        throw (T) thrown;
    }
}
