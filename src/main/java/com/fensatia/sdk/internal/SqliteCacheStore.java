/*
 * Stores strings in the SQLite table d. Column b holds an encoded key, c an encoded name and d the
 * value, so one key can carry several named values. put inserts a row, getKeys lists a key's
 * names, update deletes one name and remove deletes every row for a key. notifyPair moves the rows
 * of the listed keys from one StoreUtils translator to another: it reads and deletes them under
 * the source, then writes them back under the target. The static lastIndex and nextIndex counters
 * change on calls and hold no stored data.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Android implementation of a {@link CacheStore}.
 */
public final class SqliteCacheStore implements CacheStore, TransferListener {
    private static int lastIndex;
    private static int nextIndex = 1;
    private final SQLiteDatabase database;

    public SqliteCacheStore(SQLiteDatabase database) {
        this.database = database;
        // Creates the table when absent, so the database must be writable. Column a is an integer
        // primary key that no method here reads or sets.
        database.execSQL("CREATE TABLE IF NOT EXISTS d(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c TEXT NOT NULL, d BLOB NOT NULL)");
    }

    /**
     * Reads every row for key into a list, deleting each row by name right after reading it, so
     * none of them remain when the list is returned. Encoding follows the current StoreUtils
     * translator, which is why notifyPair sets the source translator before calling this.
     */
    private List takeEntries(String key) {
        Cursor cursor = database.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{StoreUtils.encodeString(key)});
        ArrayList arrayList = new ArrayList();
        int i = nextIndex + 115;
        lastIndex = i % 128;
        try {
            while (cursor.moveToNext()) {
                String name = StoreUtils.readDecodedString(cursor, "c");
                arrayList.add(new CacheModel.CacheEntry(name, StoreUtils.readString(cursor, "d")));
                update(key, name);
                int i2 = lastIndex + 109;
                nextIndex = i2 % 128;
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }

    @Override
    public final Set getKeys(String key) {
        // Returns the decoded names stored under key. An unknown key gives an empty set, and
        // duplicate names count once.
        Cursor cursor = database.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{StoreUtils.encodeString(key)});
        HashSet hashSet = new HashSet();
        while (true) {
            try {
                if (!cursor.moveToNext()) {
                    cursor.close();
                    int i = nextIndex + 27;
                    lastIndex = i % 128;
                    return hashSet;
                }
                int i2 = nextIndex + 115;
                lastIndex = i2 % 128;
                hashSet.add(StoreUtils.readDecodedString(cursor, "c"));
            } catch (Throwable th) {
                // The cursor is closed before the error is rethrown, as it is on the normal return
                // path.
                cursor.close();
                throw th;
            }
        }
    }

    @Override
    public final void remove(String key) {
        int i = lastIndex + 113;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            String[] args = new String[1];
            args[1] = StoreUtils.encodeString(key);
            this.database.delete("d", "b = ?", args);
        } else {
            this.database.delete("d", "b = ?", new String[]{StoreUtils.encodeString(key)});
        }
    }

    @Override
    public final void put(String key, String name, String value) {
        ContentValues contentValues = new ContentValues();
        StoreUtils.putEncodedString(contentValues, "b", key);
        StoreUtils.putEncodedString(contentValues, "c", name);
        StoreUtils.putString(contentValues, "d", value);
        database.insertWithOnConflict("d", null, contentValues, 5);
        int i = nextIndex + 123;
        lastIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void update(String key, String name) {
        int i = nextIndex + 71;
        lastIndex = i % 128;
        int i2 = i % 2;
        this.database.delete("d", "c = ? AND b = ?", new String[]{StoreUtils.encodeString(name), StoreUtils.encodeString(key)});
        int i3 = nextIndex + 87;
        lastIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 'G' : 20) != 20) {
            int i4 = 27 / 0;
        }
    }

    @Override
    public final void notifyPair(ByteTransform2 source, ByteTransform2 target, List list) {
        StoreUtils.setTranslator(source);
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            // A key listed twice is read twice. The second read finds no rows, and its empty list
            // replaces the first list in the map.
            hashMap.put(key, takeEntries(key));
        }
        StoreUtils.setTranslator(target);
        Iterator it2 = hashMap.entrySet().iterator();
        int i = nextIndex + 47;
        lastIndex = i % 128;
        int i2 = i % 2;
        while (it2.hasNext()) {
            int i3 = nextIndex + 59;
            lastIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((List) ((Map.Entry) it2.next()).getValue()).iterator();
                throw null;
            }
            Map.Entry entry = (Map.Entry) it2.next();
            Iterator it3 = ((List) entry.getValue()).iterator();
            while (it3.hasNext()) {
                CacheModel.CacheEntry cacheEntry = (CacheModel.CacheEntry) it3.next();
                put((String) entry.getKey(), cacheEntry.name, cacheEntry.value);
            }
        }
        int i4 = lastIndex + 101;
        nextIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
