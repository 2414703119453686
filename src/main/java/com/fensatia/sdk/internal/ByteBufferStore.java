/*
 * Keeps byte arrays in memory under integer ids handed out in rising order, and tells registered
 * listeners about inserts, updates and removals. The data methods throw SessionClosedException
 * while the package-visible open flag is false. The constructor leaves that flag false and
 * finish() sets it false again, so the flag must be set true elsewhere before the store is used.
 * Map access and counter changes happen under this object's monitor, and listener callbacks run
 * after the monitor is released. Stored arrays are copies of the caller's data, and readBytes
 * returns a fresh copy.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class ByteBufferStore extends AbstractByteStream {
    /**
     * Maps Integer ids to the byte arrays stored for them; it is read and written only under this
     * object's monitor.
     */
    protected HashMap buffers;
    private transient ArrayList listeners;
    transient boolean open;
    protected final ObjectRegistry parent;
    private String name;
    /**
     * The id that addBytes assigns next. It starts at 1 and only grows, so ids freed by skipTo are
     * never handed out again.
     */
    private int nextId = 1;
    /**
     * Counts successful inserts, replacements and removals, each counted under the monitor.
     */
    private int writeCount = 0;
    private long lastModified = 0;

    public ByteBufferStore(ObjectRegistry objectRegistry, String storeName) {
        this.buffers = new HashMap();
        this.listeners = new ArrayList<BlobListener>();
        this.parent = objectRegistry;
        // A name longer than 32 characters keeps only its first 32, so a 40-character name keeps
        // characters 0 to 31. A null name throws NullPointerException here.
        if (storeName.length() <= 32) {
            this.name = storeName;
        } else {
            this.name = storeName.substring(0, 32);
        }
        this.open = false;
    }

    /**
     * Copies the array stored under id into target and returns its length, so target must hold at
     * least that many bytes. sizeOf throws first if the store is closed or the id is unknown.
     */
    private int copyInto(int id, byte[] target) throws SessionClosedException, SimpleMessage {
        int size;
        synchronized (this) {
            size = sizeOf(id);
            System.arraycopy(buffers.get(id), 0, target, 0, size);
        }
        // Event 2 matches no branch in notifyListeners, so a read reaches no listener.
        notifyListeners(2, id);
        return size;
    }

    /**
     * Event 1 calls onInsert, 3 calls onUpdate and 4 calls onDelete. Any other code is ignored,
     * and so is any listener that is an ExtendedChannel.
     */
    private void notifyListeners(int event, int id) {
        ArrayList arrayList = this.listeners;
        if (arrayList != null) {
            for (BlobListener blobListener : (ArrayList<BlobListener>) arrayList) {
                if (blobListener instanceof ExtendedChannel) {
                    continue;
                }
                if (event == 1) {
                    blobListener.onInsert(this, id);
                } else if (event == 3) {
                    blobListener.onUpdate(this, id);
                } else if (event == 4) {
                    blobListener.onDelete(this, id);
                }
            }
        }
    }

    /**
     * Returns the length of the array stored under id, and throws SimpleMessage when nothing is
     * stored under it.
     */
    private int sizeOf(int id) throws SessionClosedException, SimpleMessage {
        if (!this.open) {
            throw new SessionClosedException();
        }
        int length;
        synchronized (this) {
            byte[] bytes = (byte[]) this.buffers.get(id);
            if (bytes == null) {
                throw new SimpleMessage();
            }
            length = bytes.length;
        }
        return length;
    }

    @Override
    public final int getSize() throws SessionClosedException {
        if (!this.open) {
            throw new SessionClosedException();
        }
        int id;
        synchronized (this) {
            id = this.nextId;
        }
        return id;
    }

    @Override
    public final StoreReadable openField(Availability field, CacheOptions fieldOptions) throws SessionClosedException {
        if (this.open) {
            return new SortedEntryCursor(this, field, fieldOptions);
        }
        throw new SessionClosedException();
    }

    @Override
    public final void skipTo(int id) throws SessionClosedException, SimpleMessage {
        if (!this.open) {
            throw new SessionClosedException();
        }
        synchronized (this) {
            if (this.buffers.remove(Integer.valueOf(id)) == null) {
                throw new SimpleMessage();
            }
            this.writeCount++;
            this.lastModified = System.currentTimeMillis();
        }
        notifyListeners(4, id);
    }

    @Override
    public final int addBytes(byte[] data, int length) {
        try {
            if (!this.open) {
                throw new SessionClosedException();
            }
            if (data == null && length > 0) {
                throw new NullPointerException();
            }
            if (length > Integer.MAX_VALUE) {
                throw new DefaultCryptoEngine();
            }
            byte[] copy = new byte[length];
            if (data != null) {
                System.arraycopy(data, 0, copy, 0, length);
            }
            int id;
            synchronized (this) {
                // Storing the array, reading the id and advancing nextId happen under one lock, so
                // two concurrent adds cannot get the same id.
                this.buffers.put(Integer.valueOf(this.nextId), copy);
                this.writeCount++;
                id = this.nextId;
                this.nextId = id + 1;
                this.lastModified = System.currentTimeMillis();
            }
            // Listeners run after the synchronized block, so the monitor is not held while
            // listener code runs.
            notifyListeners(1, id);
            return id;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void finish() throws SessionClosedException {
        if (!this.open) {
            throw new SessionClosedException();
        }
        ArrayList arrayList = this.listeners;
        if (arrayList != null) {
            arrayList.clear();
        }
        if (!this.open) {
            throw new SessionClosedException();
        }
        this.open = false;
    }

    @Override
    public final int getPosition() throws SessionClosedException {
        if (!this.open) {
            throw new SessionClosedException();
        }
        int size;
        synchronized (this) {
            size = this.buffers.size();
        }
        return size;
    }

    @Override
    public final void removeListener(BlobListener blobListener) {
        this.listeners.remove(blobListener);
    }

    @Override
    public final String readString() throws SessionClosedException {
        if (this.open) {
            return this.name;
        }
        throw new SessionClosedException();
    }

    @Override
    public final void writeBytes(int id, byte[] data, int length) throws DefaultCryptoEngine, SessionClosedException, SimpleMessage {
        if (!this.open) {
            throw new SessionClosedException();
        }
        if (length > Integer.MAX_VALUE) {
            throw new DefaultCryptoEngine();
        }
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        synchronized (this) {
            Integer key = Integer.valueOf(id);
            if (this.buffers.remove(key) == null) {
                throw new SimpleMessage();
            }
            this.buffers.put(key, copy);
            this.writeCount++;
            this.lastModified = System.currentTimeMillis();
        }
        notifyListeners(3, id);
    }

    @Override
    public final void addListener(BlobListener blobListener) {
        // Adding the same listener twice keeps a single entry, so it is called once per event.
        if (!this.listeners.contains(blobListener)) {
            this.listeners.add(blobListener);
        }
    }

    @Override
    public final byte[] readBytes(int id) throws SessionClosedException, SimpleMessage {
        int size;
        byte[] bytes;
        synchronized (this) {
            size = sizeOf(id);
            bytes = new byte[size];
            copyInto(id, bytes);
        }
        if (size > 0) {
            return bytes;
        }
        return null;
    }

    public final boolean isOpen() {
        return this.open;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
