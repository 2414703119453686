/*
 * Keeps string pairs in a SQLite table named e, with keys encoded through StoreUtils before they
 * reach column b. The get, put and remove methods each run one statement against that table.
 * notifyPair switches the StoreUtils translator to read a list of keys, then switches it again and
 * writes the values back.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SqliteKeyValueStore implements KeyValueStorage, TransferListener {
    private final SQLiteDatabase database;

    public SqliteKeyValueStore(SQLiteDatabase database) {
        super();
        this.database = database;
        // Column a is the row id, b holds the encoded key and must be unique, and c holds the
        // value.
        database.execSQL("CREATE TABLE IF NOT EXISTS e(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c TEXT NOT NULL)");
    }

    @Override
    public final String get(String key) {
        // The lookup encodes the key before matching column b, which put fills through
        // putEncodedString.
        Cursor cursor = this.database.rawQuery("SELECT * FROM e WHERE b = ?", new String[]{StoreUtils.encodeString(key)});
        boolean doesNotExist;
        try {
            // If moveToFirst throws, the cursor is closed before the error is rethrown, so it is
            // not left open.
            doesNotExist = !cursor.moveToFirst();
        } catch (Throwable e) {
            cursor.close();
            throw e;
        }
        if (doesNotExist) {
            cursor.close();
            return null;
        } else {
            String value;
            try {
                value = StoreUtils.readString(cursor, "c");
            } finally {
                cursor.close();
            }

            return value;
        }
    }

    @Override
    public final void remove(String key) {
        this.database.delete("e", "b = ?", new String[]{StoreUtils.encodeString(key)});
    }

    @Override
    public final void put(String key, String value) {
        ContentValues v = new ContentValues();
        StoreUtils.putEncodedString(v, "b", key);
        StoreUtils.putString(v, "c", value);
        // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE, so putting a key that already exists
        // replaces its row instead of failing on the unique b column.
        this.database.insertWithOnConflict("e", null, v, 5);
    }

    @Override
    public final void notifyPair(ByteTransform2 from, ByteTransform2 to, List keys) {
        StoreUtils.setTranslator(from);
        Map map = new HashMap();
        Iterator i = keys.iterator();

        String key;
        while(i.hasNext()) {
            // Keys with no stored value are skipped, so they are not written back later.
            key = (String)i.next();
            String value = this.get(key);
            if (value != null) {
                map.put(key, this.get(key));
            }
        }

        // All reads finish under the from translator before any write is made with the to
        // translator.
        StoreUtils.setTranslator(to);
        i = map.entrySet().iterator();

        while(i.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry)i.next();
            key = (String)entry.getKey();
            this.put(key, (String)entry.getValue());
        }

    }
}
