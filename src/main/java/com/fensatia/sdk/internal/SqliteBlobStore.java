/*
 * Stores byte blobs as rows of one SQLite table with an integer id and a blob column, creating the
 * table on construction if it is missing. Each insert, update or delete notifies the registered
 * listeners afterwards, while this store's monitor is held. addListener also puts the store into
 * the registry; finish, or removing the last listener, takes it out again. CachedIterator
 * implements the listener callbacks and reads a snapshot of all rows into a map, then walks the
 * ids of that map. Reads and writes throw SessionClosedException when the database is closed.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;

final class SqliteBlobStore extends AbstractByteStream {

    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Listeners in registration order, with duplicates ignored; every add, remove and notification
     * loop touches this set only while holding this store's monitor.
     */
    private final Set listeners = new LinkedHashSet();

    private final SQLiteDatabase database;

    /**
     * Placed into SQL text as is, so it must be a plain SQL identifier.
     */
    private final String tableName;

    /**
     * Receives this store from addListener and loses it on finish or when the last listener
     * leaves.
     */
    private final SecureKeystore.StoreCacheUpdater registry;

    SqliteBlobStore(SQLiteDatabase database, String tableName, SecureKeystore.StoreCacheUpdater registry) {
        this.database = database;
        this.tableName = tableName;
        this.registry = registry;

        // IF NOT EXISTS lets several instances open the same table without failing, and keeps rows
        // from earlier runs.
        database.execSQL(new StringBuilder().append("CREATE TABLE IF NOT EXISTS ").append(tableName).append("(id INTEGER PRIMARY KEY, data BLOB)").toString());
    }

    /**
     * Returns the largest row id plus one; for example, rows with ids 1, 2 and 5 give 6.
     */
    @Override
    public final int getSize() throws SessionException2 {
        int next = SqliteBlobStore.sequenceA + 121;
        SqliteBlobStore.sequenceB = next % 128;
        next = next % 2;
        if(database.isOpen() ? true : false) {
            Cursor cursor = database.rawQuery(new StringBuilder().append("SELECT MAX(ROWID) ROWID FROM ").append(tableName).toString(), null);
            if(!(cursor == null)) {
                long id;
                try {
                    cursor.moveToFirst();
                    // An aggregate without GROUP BY always yields exactly one row, so the result
                    // of moveToFirst is not checked.
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("ROWID"));
                } finally {
                    cursor.close();
                }
                next = SqliteBlobStore.sequenceB + 17;
                SqliteBlobStore.sequenceA = next % 128;
                next = next % 2;
                // The long id is cast to int before adding one, so ids above Integer.MAX_VALUE do
                // not survive the cast intact.
                return (int) id + 1;
            } else {
                // A null cursor is reported as SessionException2 rather than as a closed session.
                throw new SessionException2();
            }
        } else {
            throw new SessionClosedException();
        }
    }

    @Override
    public final StoreReadable openField(Availability availability, CacheOptions cacheOptions) {
        // The iterator reads its snapshot in its constructor, so the returned reader already holds
        // the rows present at this moment.
        CachedIterator reader = new CachedIterator(availability);
        int next = SqliteBlobStore.sequenceA + 95;
        SqliteBlobStore.sequenceB = next % 128;
        next = next % 2;
        return reader;
    }

    @Override
    public final void skipTo(int id) {
        // Deletes by id and then notifies every listener, even when no row had that id.
        database.delete(tableName, "id=" + id, null);
        synchronized(this) {
            // The loop body sits in the for header: each listener's onDelete is called while this
            // store's monitor is held.
            for(Iterator i = listeners.iterator(); i.hasNext(); ((BlobListener)i.next()).onDelete(this, id));
            return;
        }
    }

    @Override
    public final int addBytes(byte value[], int length) throws SessionException2 {
        if(database.isOpen()) {
            // Only the first length bytes are stored; copying keeps later changes to the caller's
            // array out of the row.
            byte copy[] = new byte[length];
            System.arraycopy(value, 0, copy, 0, length);
            ContentValues data = new ContentValues();
            data.put("data", copy);

            int id;
            try {
                // SQLiteDatabase.insert returns the new row id, or -1 when it fails without
                // throwing; that value goes to the listeners and back to the caller.
                id = (int)database.insert(tableName, null, data);
            } catch(Exception exception) {
                // Any exception from the insert is turned into SessionException2, and no listener
                // is notified.
                throw new SessionException2();
            }
            synchronized(this) {
                for(Iterator i = listeners.iterator(); i.hasNext(); ((BlobListener)i.next()).onInsert(this, id));
                return id;
            }
        } else {
            throw new SessionClosedException();
        }
    }

    @Override
    public final void finish() {
        synchronized(this) {
            // Removes the store from the registry whether or not listeners are still attached.
            registry.removeStore(this);
        }
    }

    @Override
    public final int getPosition() {
        int next = SqliteBlobStore.sequenceA + 21;
        SqliteBlobStore.sequenceB = next % 128;
        if(next % 2 == 0) {
            DatabaseUtils.queryNumEntries(database, tableName);
            throw null;
        } else {
            // Counts rows, which differs from getSize once ids have gaps: rows 1, 2 and 5 give 3
            // here but 6 from getSize.
            int count = (int)DatabaseUtils.queryNumEntries(database, tableName);
            next = SqliteBlobStore.sequenceA + 93;
            SqliteBlobStore.sequenceB = next % 128;
            next = next % 2;
            return count;
        }
    }

    @Override
    public final void removeListener(BlobListener listener) {
        synchronized(this) {
            listeners.remove(listener);
            if(listeners.isEmpty()) {
                // Leaving the registry only when the set becomes empty keeps the store registered
                // while any listener remains.
                registry.removeStore(this);
            }
        }
    }

    @Override
    public final String readString() {
        int next = SqliteBlobStore.sequenceA + 125;
        SqliteBlobStore.sequenceB = next % 128;
        next = next % 2;
        // Returns the table name this store was built with.
        String name = tableName;
        next = SqliteBlobStore.sequenceA + 3;
        SqliteBlobStore.sequenceB = next % 128;
        if(next % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final void writeBytes(int id, byte value[], int length) throws SessionException2 {
        if(database.isOpen()) {
            byte copy[] = new byte[length];
            System.arraycopy(value, 0, copy, 0, length);
            ContentValues data = new ContentValues();
            data.put("data", copy);
            try {
                // An update that matches no row changes nothing, yet listeners are still told of
                // it below.
                database.update(tableName, data, "id=" + id, null);
            } catch(Exception exception) {
                throw new SessionException2();
            }
            synchronized(this) {
                for(Iterator i = listeners.iterator(); i.hasNext(); ((BlobListener)i.next()).onUpdate(this, id));
            }
        } else {
            throw new SessionClosedException();
        }
    }

    @Override
    public final void addListener(BlobListener listener) {
        // Registers the store before adding the listener, and outside the lock.
        registry.putStore(this);
        synchronized(this) {
            listeners.add(listener);
        }
    }

    @Override
    public final byte[] readBytes(int id) throws SessionClosedException, SimpleMessage {
        if(database.isOpen()) {
            // Reads the blob column under the alias RESULT for the single row with this id.
            Cursor cursor = database.rawQuery(new StringBuilder().append("SELECT data RESULT FROM ").append(tableName).append(" WHERE id=").append(id).toString(), null);
            if(!(cursor == null)) {
                byte value[];
                try {
                    cursor.moveToFirst();
                    value = cursor.getBlob(cursor.getColumnIndexOrThrow("RESULT"));
                } finally {
                    cursor.close();
                }
                int next = SqliteBlobStore.sequenceB + 113;
                SqliteBlobStore.sequenceA = next % 128;
                next = next % 2;
                next = SqliteBlobStore.sequenceB + 73;
                SqliteBlobStore.sequenceA = next % 128;
                next = next % 2;
                return value;
            } else {
                // A null cursor is reported as SimpleMessage.
                throw new SimpleMessage();
            }
        } else {
            throw new SessionClosedException();
        }
    }

    /**
     * Iterates over the ids of a snapshot map of the store's rows and, as a listener, edits that
     * snapshot on insert, update and delete when enabled.
     */
    final class CachedIterator implements BlobListener, StoreReadable {

        /**
         * When null, every row is cached in load; otherwise a row is cached only if isAvailable
         * returns true at the moment that row is read.
         */
        private Availability filter;
        /**
         * Walks the cache's key set; HashMap gives no id order, so ids do not come back sorted.
         */
        private Iterator keyIterator;
        private boolean hasCurrent = false;
        private int currentId;
        private Map cache;
        /**
         * Holds the id returned by the readCount call before the last one.
         */
        private int previousId;
        /**
         * Starts false in the constructor; onInsert and onUpdate edit the cache only when it is
         * true and otherwise detach this iterator from the store.
         */
        private boolean enabled;
        private static int stepA = 0;
        private static int stepB = 1;

        CachedIterator(Availability availability) {
            this.filter = availability;
            this.enabled = false;
            load();
        }

        private void load() {
            // Holds the outer store's monitor, which the store's notification loops also take, so
            // no callback runs while the snapshot is built.
            synchronized(SqliteBlobStore.this) {
                // A new map replaces any earlier snapshot instead of merging into it.
                cache = new HashMap();
                Cursor cursor = SqliteBlobStore.this.database.rawQuery(new StringBuilder().append("SELECT id,data FROM ").append(SqliteBlobStore.this.tableName).toString(), null);
                // A null cursor returns with an empty cache and leaves keyIterator as it was.
                if(cursor == null) {
                    return;
                }
                try {
                    if(cursor.moveToFirst()) {
                        do {
                            int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                            byte data[] = cursor.getBlob(cursor.getColumnIndexOrThrow("data"));
                            if(this.filter == null || this.filter.isAvailable()) {
                                this.cache.put(id, data);
                            }
                        } while(cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }
                // The iterator is rebuilt only after every row is in the map, so it starts from
                // the first key.
                resetIterator();
            }
        }

        private synchronized void resetIterator() {
            int next = CachedIterator.stepB + 11;
            CachedIterator.stepA = next % 128;
            next = next % 2;
            // A HashMap key iterator fails fast, so a later put or remove on the cache can make
            // the next hasNext or next call throw ConcurrentModificationException.
            this.keyIterator = this.cache.keySet().iterator();
            this.hasCurrent = false;
            next = CachedIterator.stepA + 65;
            CachedIterator.stepB = next % 128;
            next = next % 2;
        }

        @Override
        public final void onInsert(AbstractByteStream store, int insertedId) {
            if(this.enabled ? true : false) {
                byte data[];
                try {
                    // Reads the inserted row back from the store; if that read throws, the insert
                    // is ignored.
                    data = store.readBytes(insertedId);
                } catch(Exception e) {
                    return;
                }
                if(this.filter.isAvailable() ? true : false) {
                    synchronized(this) {
                        this.cache.put(insertedId, data);
                    }
                }
            } else {
                store.removeListener(this);
            }
        }

        @Override
        public final boolean isReady() {
            int next = CachedIterator.stepB + 31;
            CachedIterator.stepA = next % 128;
            next = next % 2;
            // True while the key iterator still has ids left.
            boolean ready = this.keyIterator.hasNext();
            next = CachedIterator.stepA + 75;
            CachedIterator.stepB = next % 128;
            if(next % 2 == 0) {
                int trap = 83 / 0;
            }
            return ready;
        }

        @Override
        public final int readCount() {
            int next = CachedIterator.stepB + 31;
            CachedIterator.stepA = next % 128;
            if(next % 2 != 0) {
                this.previousId = this.currentId;
                this.hasCurrent = false;
            } else {
                this.previousId = this.currentId;
                this.hasCurrent = true;
            }
            // Iterator.next throws NoSuchElementException when no ids remain, so callers check
            // isReady first.
            this.currentId = ((Integer)this.keyIterator.next()).intValue();
            next = CachedIterator.stepB + 37;
            CachedIterator.stepA = next % 128;
            next = next % 2;
            return this.currentId;
        }

        @Override
        public final void onDelete(AbstractByteStream store, int deletedId) {
            int next = CachedIterator.stepB + 9;
            CachedIterator.stepA = next % 128;
            if(next % 2 == 0) {
                if(this.enabled) {
                    // Drops the deleted id from the snapshot and keeps this listener attached.
                    this.cache.remove(deletedId);
                    return;
                }
            } else {
                boolean wasEnabled = this.enabled;
                int trap = 44 / 0;
                if(wasEnabled) {
                    this.cache.remove(deletedId);
                    return;
                }
            }
            // Detaches from the store before dropping the deleted id from the cache.
            store.removeListener(this);
            next = CachedIterator.stepA + 117;
            CachedIterator.stepB = next % 128;
            next = next % 2;
            this.cache.remove(deletedId);
        }

        @Override
        public final void onUpdate(AbstractByteStream store, int updatedId) {
            if(this.enabled ? true : false) {
                synchronized(this) {
                    if(this.cache.containsKey(updatedId)) {
                        // An updated row is dropped from the cache rather than read again, so its
                        // old blob is not kept.
                        this.cache.remove(updatedId);
                    }
                    return;
                }
            } else {
                store.removeListener(this);
            }
        }
    }
}
