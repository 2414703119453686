/*
 * Defines an abstract byte store with a movable read position, where blocks of bytes are added
 * under returned integer ids, read back by id, overwritten at a position and measured by size,
 * with listener registration on top. Most operations can throw SessionClosedException or
 * SessionException2, so callers must handle a closed or failed session on each access.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractByteStream {

    public abstract int getPosition() throws SessionClosedException;

    public abstract void skipTo(int position) throws SessionClosedException, SimpleMessage;

    public abstract StoreReadable openField(Availability availability, CacheOptions cacheOptions) throws SessionClosedException;

    public abstract String readString() throws SessionClosedException;

    public abstract byte[] readBytes(int id) throws SessionClosedException, SimpleMessage;

    /**
     * Stores the first count bytes of buffer as a new entry and returns its id.
     */
    public abstract int addBytes(byte[] buffer, int count) throws SessionException2;

    public abstract void writeBytes(int position, byte[] buffer, int count) throws SessionException2;

    public abstract void finish() throws SessionClosedException;

    public abstract int getSize() throws SessionException2;

    public abstract void removeListener(BlobListener listener);

    public abstract void addListener(BlobListener listener);

}
