/*
 * Keeps service rows in SQLite table b and mirrors them in a DatabaseLoader that answers every
 * read. Reads go through loaded(), which fills the loader from the table while it is not yet
 * closed. Writes go to the database first and then to the loader, so the two hold the same rows. A
 * translator change makes it rewrite every stored row.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The known services (channels), one {@link CacheRow} per service id in table b, the table its
 * DatabaseLoader reads: the rows are loaded into the loader once, on first use, and every change is
 * written to both. Written from its callers (DefaultAuthClient, SdkComponents.getKeys) and its
 * loader.
 */
public final class ChannelStore implements EntryStore, TransferListener {
    private final SQLiteDatabase database;
    private final DatabaseLoader cache;

    public ChannelStore(SQLiteDatabase database, DatabaseLoader cache) {
        this.database = database;
        this.cache = cache;
        // Column b holds the encoded service id and is UNIQUE; c to g hold the row's fields, in the
        // order DatabaseLoader reads them.
        database.execSQL("CREATE TABLE IF NOT EXISTS b(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL, d BLOB NOT NULL, e BLOB NOT NULL, f BLOB NOT NULL, g BLOB NOT NULL)");
    }

    // The loader marks itself closed once it has read the table, so the table is read only once.
    private DatabaseLoader loaded() {
        if (!this.cache.isClosed()) {
            this.cache.load(this.database);
        }
        return this.cache;
    }

    /**
     * Each column is filled through StoreUtils under whatever translator is set when this runs.
     * notifyPair relies on that by switching the translator before it calls write.
     */
    private void write(CacheRow row) {
        ContentValues values = new ContentValues();
        StoreUtils.putEncodedString(values, "b", row.key);
        StoreUtils.putString(values, "c", row.title);
        StoreUtils.putString(values, "d", row.body);
        StoreUtils.putString(values, "e", row.source);
        StoreUtils.putInt(values, "f", row.rank);
        StoreUtils.putInt(values, "g", row.revision);
        // 5 is SQLiteDatabase.CONFLICT_REPLACE: adding a known service replaces its row.
        this.database.insertWithOnConflict("b", null, values, 5);
    }

    /**
     * Null for an unknown service id.
     */
    @Override
    public final CacheRow find(String key) {
        return (CacheRow) loaded().get(key);
    }

    /**
     * The service ids, as a copy.
     */
    @Override
    public final List list() {
        return loaded().keys();
    }

    @Override
    public final Collection values() {
        return loaded().values();
    }

    @Override
    public final void add(CacheRow row) {
        // The row is stored before loaded() runs, so a first load already finds it in the table.
        // The put that follows keeps the loader in step either way.
        write(row);
        loaded().put(row.key, row);
    }

    @Override
    public final void remove(String key) {
        // The key is encoded the same way write stores column b; a plain key would match no row.
        this.database.delete("b", "b = ?", new String[]{StoreUtils.encodeString(key)});
        loaded().remove(key);
    }

    /**
     * Every row is read under the old translator (through the loader, unless it has already read
     * them) and written back under the new one.
     */
    @Override
    public final void notifyPair(ByteTransform2 from, ByteTransform2 to, List keys) {
        // The old translator must be set before loaded(), so that a first load decodes the table
        // with it. The rows are gathered into memory before the switch, so switching cannot change
        // what was read.
        StoreUtils.setTranslator(from);
        Collection rows = loaded().values();
        StoreUtils.setTranslator(to);
        Iterator i = rows.iterator();
        while (i.hasNext()) {
            write((CacheRow) i.next());
        }
    }
}
