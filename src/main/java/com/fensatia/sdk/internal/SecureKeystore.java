/*
 * Implements Encoder on one SQLite database named Keystore, opened with mode 0 (private to the
 * app), where each named store is a table wrapped by SqliteBlobStore. find returns a cached
 * wrapper per name, creating it on first request, and delete drops the table and evicts the cache
 * entry. The cache map is guarded by the class object as lock, which the inner StoreCacheUpdater
 * also takes when a store adds or removes its own entry. Table names come from sqlite_master,
 * leaving out the android_metadata table.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecureKeystore implements com.fensatia.sdk.internal.Encoder {
    // Opaque branch counters.
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Maps store name to wrapper; locking on the class makes every instance share one lock even
     * though each has its own map.
     */
    private final Map storeCache = new HashMap();
    private final com.fensatia.sdk.internal.SecureKeystore.StoreCacheUpdater cacheUpdater = new com.fensatia.sdk.internal.SecureKeystore.StoreCacheUpdater();
    private final SQLiteDatabase database;

    public SecureKeystore(Context context) {
        this.database = context.openOrCreateDatabase("Keystore", 0, (SQLiteDatabase.CursorFactory)null);
    }

    private String[] tableNamesArray() {
        int i = flowCounter + 107;
        flowState = i % 128;
        if (i % 2 == 0) {
            List tableNames = queryTableNames();
            String[] strArr = (String[]) tableNames.toArray(new String[tableNames.size()]);
            throw null;
        }
        List tableNames = queryTableNames();
        return (String[]) tableNames.toArray(new String[tableNames.size()]);
    }

    private com.fensatia.sdk.internal.AbstractByteStream openStore(String name) {
        Arrays.asList(tableNamesArray());
        // Lookup and insertion happen under one lock, so two threads asking for the same new name
        // get the same wrapper instance.
        synchronized (com.fensatia.sdk.internal.SecureKeystore.class) {
            com.fensatia.sdk.internal.AbstractByteStream recordStore = (com.fensatia.sdk.internal.AbstractByteStream) this.storeCache.get(name);
            if (recordStore == null) {
                recordStore = new SqliteBlobStore(this.database, name, this.cacheUpdater);
                this.storeCache.put(name, recordStore);
            }
            return recordStore;
        }
    }

    @Override
    public final com.fensatia.sdk.internal.AbstractByteStream find(String name) {
        int i = flowCounter + 85;
        flowState = i % 128;
        if (i % 2 == 0) {
            openStore(name);
            throw null;
        }
        return openStore(name);
    }

    @Override
    public final void delete(String name) throws ProtocolException {
        // Names not listed in sqlite_master are refused with a ProtocolException carrying the
        // name, which ManagedRecordStore.deleteStore passes on unchanged; the name is joined into
        // the SQL text as is, so it must be a valid table identifier.
        if (!Arrays.asList(tableNamesArray()).contains(name)) {
            throw new ProtocolException(name);
        }
        this.database.execSQL("DROP TABLE IF EXISTS ".concat(String.valueOf(name)));
        // After the entry is evicted, a later find builds a new wrapper instead of returning the
        // old one.
        synchronized (com.fensatia.sdk.internal.SecureKeystore.class) {
            this.storeCache.remove(name);
        }
    }

    /**
     * Handed to each SqliteBlobStore so a store can add or remove its own cache entry, keyed by
     * the string readString returns; a SessionClosedException from readString leaves the cache
     * unchanged.
     */
    final class StoreCacheUpdater {
        StoreCacheUpdater() {
        }

        final void putStore(com.fensatia.sdk.internal.AbstractByteStream abstractByteStream) {
            synchronized (com.fensatia.sdk.internal.SecureKeystore.class) {
                try {
                    SecureKeystore.this.storeCache.put(abstractByteStream.readString(), abstractByteStream);
                } catch (SessionClosedException e) {
                }
            }
        }

        final void removeStore(com.fensatia.sdk.internal.AbstractByteStream abstractByteStream) {
            synchronized (com.fensatia.sdk.internal.SecureKeystore.class) {
                try {
                    SecureKeystore.this.storeCache.remove(abstractByteStream.readString());
                } catch (SessionClosedException e) {
                }
            }
        }
    }

    /**
     * Lists table names in alphabetical order; an empty database gives an empty list, because on
     * an empty cursor isAfterLast is true right after moveToFirst.
     */
    public final List queryTableNames() {
        List arrayList = new ArrayList(1);
        Cursor rawQuery = this.database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name!='android_metadata' order by name", (String[]) null);
        try {
            rawQuery.moveToFirst();
            int i = flowCounter + 11;
            flowState = i % 128;
            while (!rawQuery.isAfterLast()) {
                int i2 = flowState + 43;
                flowCounter = i2 % 128;
                arrayList.add(rawQuery.getString(rawQuery.getColumnIndex("name")));
                rawQuery.moveToNext();
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            rawQuery.close();
        }
        int i3 = flowCounter + 15;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return arrayList;
    }
}
