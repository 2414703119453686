/*
 * Each callback receives the changed store and the record id, so one listener can watch several
 * stores and tell their changes apart.
 */
package com.fensatia.sdk.internal;

/**
 * Told when a record of a store is added, changed or deleted (written from its implementors,
 * e.g. SqliteBlobStore.CachedIterator, and the stores that call it).
 */
public interface BlobListener {
    void onInsert(AbstractByteStream store, int insertedId);

    void onUpdate(AbstractByteStream store, int updatedId);

    void onDelete(AbstractByteStream store, int deletedId);
}
