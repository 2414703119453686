/*
 * Keeps byte blobs under string keys in SQLite table h, where column b holds the encoded key and c
 * the data. onResult writes a row and onError deletes the row whose key matches.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class SqliteKeyValueStore2 implements Connection {
    private final SQLiteDatabase database;

    public SqliteKeyValueStore2(SQLiteDatabase database) {
        this.database = database;
        // b is UNIQUE, so each encoded key maps to at most one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS h(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB)");
    }

    @Override
    public final void onError(String key) {
        this.database.delete("h", "b = ? ", new String[]{StoreUtils.encodeString(key)});
    }

    @Override
    public final void onResult(byte[] data, String key) {
        ContentValues contentValues = new ContentValues();
        StoreUtils.putEncodedString(contentValues, "b", key);
        StoreUtils.putBytes(contentValues, "c", data);
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so writing an existing key
        // replaces its row.
        this.database.insertWithOnConflict("h", null, contentValues, 5);
    }
}
