/*
 * Each constructor call makes sure table f exists, and lookup and delete both encode the key the
 * same way before matching column b, so a row is found only by that encoded form.
 */
package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Values kept per challenge key in table f, which the app PIN flow looks up and deletes
 * (RequestDispatcher2, RequestSender through SdkComponents.getCrypto). Written from its callers.
 */
public final class AuthStore implements ResourceRepository {
    private final SQLiteDatabase database;

    public AuthStore(SQLiteDatabase database) {
        this.database = database;
        // Column b holds the encoded key and is UNIQUE, so each key has at most one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS f(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL)");
    }

    /**
     * A key with no row gives a holder of null, never null itself.
     */
    @Override
    public final TextValue lookup(String key) {
        Cursor cursor = this.database.rawQuery("SELECT * FROM f WHERE b = ?", new String[]{StoreUtils.encodeString(key)});
        try {
            // An empty result makes moveToFirst false; the finally block closes the cursor even
            // when reading column c throws.
            return new TextValue(cursor.moveToFirst() ? StoreUtils.readString(cursor, "c") : null);
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void delete(String key) {
        // Deleting a key that has no row removes nothing and raises no error.
        this.database.delete("f", "b = ?", new String[]{StoreUtils.encodeString(key)});
    }
}
