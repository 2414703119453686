/*
 * Wraps one SQLite database holding table a, with columns a (id), b (payload), c (kind code) and d
 * (service id). rows reads every row into a Row object, and delete drops one row by id.
 */
package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The synced actions an earlier version of the SDK kept in its own database (opened by
 * DefaultAuthClient as "a"), one row per action id in table a: the payload, the code of its
 * {@link ActionKind} and the service it belongs to. The client only reads and removes them; new
 * actions go to the current store. Written from its callers (DefaultAuthClient, LegacyAdapter).
 */
public final class LegacyStore {
    private final SQLiteDatabase database;

    public LegacyStore(SQLiteDatabase database) {
        this.database = database;
        // Creating the table when it is absent lets rows and delete run against a database that
        // never had it.
        database.execSQL("CREATE TABLE IF NOT EXISTS a(a TEXT UNIQUE NOT NULL PRIMARY KEY, b BLOB NOT NULL, c INTEGER NOT NULL, d TEXT NOT NULL)");
    }

    /**
     * Every stored row.
     */
    public final List rows() {
        List rows = new ArrayList();
        Cursor cursor = this.database.rawQuery("SELECT * FROM a", null);
        try {
            while (cursor.moveToNext()) {
                Row row = new Row();
                // Columns are looked up by name, so their order in the table does not matter.
                row.id = cursor.getString(cursor.getColumnIndex("a"));
                row.payload = cursor.getBlob(cursor.getColumnIndex("b"));
                row.kind = cursor.getInt(cursor.getColumnIndex("c"));
                row.serviceId = cursor.getString(cursor.getColumnIndex("d"));
                rows.add(row);
            }
        } finally {
            // Closed even when a read throws, so the cursor never stays open.
            cursor.close();
        }
        return rows;
    }

    public final void delete(String id) {
        // Deletes by primary key; an id with no matching row deletes nothing.
        this.database.delete("a", "a = ?", new String[]{id});
    }

    /**
     * One stored action, as plain fields.
     */
    public static final class Row {
        public String id;
        public byte[] payload;
        public int kind;
        public String serviceId;
    }
}
