/*
 * Stores one DateQuery record per string id in a single SQLite table named "a", keyed by the
 * unique text column b, which holds the id as encoded by StoreUtils. The constructor creates the
 * table and adds column m to older tables, so the schema is ready before load, fetch, save or
 * delete run. fetch reads a row into a new DateQuery, load wraps that record in a SessionKey and a
 * TokenGenerator, and save inserts or replaces a whole row. notifyPair re-encodes the listed
 * records: it reads them under one StoreUtils translator and writes them back under another, and
 * that translator is state held by StoreUtils.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DatabaseStore implements KeyStore2, TransferListener {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Supplied by the caller; this class never closes it.
     */
    private final SQLiteDatabase database;

    /**
     * Runs the schema setup on the calling thread, so construction does database I/O.
     */
    public DatabaseStore(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
        initialize();
    }

    /**
     * The column check, the ALTER TABLE and the backfill run in one transaction. If any step
     * throws, setTransactionSuccessful is never reached, and endTransaction rolls the changes
     * back.
     */
    private void addMissingColumn() {
        int i2 = counterB + 37;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        try {
            this.database.beginTransaction();
            if (!StoreUtils.hasColumn(this.database, "a", "m")) {
                // Tables created before column m existed get it here. The update with no WHERE
                // clause then writes 0 into m for every existing row, using conflict algorithm 5,
                // SQLiteDatabase.CONFLICT_REPLACE.
                this.database.execSQL("ALTER TABLE a ADD COLUMN m BLOB");
                ContentValues contentValues = new ContentValues();
                StoreUtils.putLong(contentValues, "m", 0L);
                this.database.updateWithOnConflict("a", contentValues, null, null, 5);
                int i5 = counterB + 5;
                counterA = i5 % 128;
                int i6 = i5 % 2;
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    private void createTable() {
        int i2 = counterB + 33;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            // IF NOT EXISTS makes this a no-op on an existing table. Column a is the INTEGER
            // PRIMARY KEY (rowid alias), and b is the unique id column that every query filters
            // on.
            this.database.execSQL("CREATE TABLE IF NOT EXISTS a(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB, d BLOB, e BLOB, f BLOB, g BLOB,h BLOB, i BLOB,j BLOB,k BLOB,l BLOB,m BLOB)");
            int i6 = 90 / 0;
        } else {
            this.database.execSQL("CREATE TABLE IF NOT EXISTS a(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB, d BLOB, e BLOB, f BLOB, g BLOB,h BLOB, i BLOB,j BLOB,k BLOB,l BLOB,m BLOB)");
        }
    }

    private void initialize() {
        int i2 = counterA + 43;
        counterB = i2 % 128;
        boolean even = i2 % 2 == 0;
        // The table has to exist before addMissingColumn checks it for column m.
        createTable();
        addMissingColumn();
        if (even) {
            throw null;
        }
        int i3 = counterA + 13;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final TokenGenerator load(String id) {
        // fetch never returns null, so an unknown id still yields a TokenGenerator, built around a
        // DateQuery whose fields keep their default values.
        TokenGenerator tokenGenerator = new TokenGenerator(new SessionKey(fetch(id)));
        int i2 = counterB + 21;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return tokenGenerator;
    }

    @Override
    public final void delete(String id) {
        int i2 = counterA + 3;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            // The id is encoded the same way as in save so that the WHERE clause matches; deleting
            // an unknown id removes nothing and raises no error.
            this.database.delete("a", "b = ?", new String[]{StoreUtils.encodeString(id)});
        } else {
            this.database.delete("a", "b = ?", new String[]{StoreUtils.encodeString(id)});
        }
        int i3 = counterB + 81;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 82 / 0;
        }
    }

    @Override
    public final DateQuery fetch(String id) {
        // Because b is UNIQUE, at most one row matches, and only the first row is read.
        Cursor rawQuery = this.database.rawQuery("SELECT * FROM a WHERE b = ?", new String[]{StoreUtils.encodeString(id)});
        DateQuery dateQuery = new DateQuery();
        try {
            // With no matching row, dateQuery keeps its default field values.
            if (rawQuery.moveToFirst()) {
                int i2 = counterA + 109;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                dateQuery.sessionKey = StoreUtils.readBlob(rawQuery, "c");
                dateQuery.iv = StoreUtils.readBlob(rawQuery, "d");
                dateQuery.resumed = StoreUtils.readBoolean(rawQuery, "e");
                dateQuery.timestamp = StoreUtils.readLong(rawQuery, "f");
                dateQuery.username = StoreUtils.readString(rawQuery, "g");
                dateQuery.flags = StoreUtils.readByte(rawQuery, "h");
                dateQuery.retryCount = StoreUtils.readInt(rawQuery, "i");
                dateQuery.deadline = StoreUtils.readLong(rawQuery, "j");
                dateQuery.state = StoreUtils.readInt(rawQuery, "k");
                dateQuery.sequence = StoreUtils.readInt(rawQuery, "l");
                dateQuery.nonce = StoreUtils.readLong(rawQuery, "m");
                int i4 = counterA + 17;
                counterB = i4 % 128;
                int i5 = i4 % 2;
            }
        } finally {
            // The cursor is closed even if reading a column throws.
            rawQuery.close();
        }
        int i6 = counterA + 19;
        counterB = i6 % 128;
        int i7 = i6 % 2;
        return dateQuery;
    }

    @Override
    public final void save(String id, DateQuery dateQuery) {
        ContentValues contentValues = new ContentValues();
        StoreUtils.putEncodedString(contentValues, "b", id);
        StoreUtils.putBytes(contentValues, "c", dateQuery.sessionKey);
        StoreUtils.putBytes(contentValues, "d", dateQuery.iv);
        StoreUtils.putBoolean(contentValues, "e", dateQuery.resumed);
        StoreUtils.putLong(contentValues, "f", dateQuery.timestamp);
        StoreUtils.putString(contentValues, "g", dateQuery.username);
        StoreUtils.putByte(contentValues, "h", dateQuery.flags);
        StoreUtils.putInt(contentValues, "i", dateQuery.retryCount);
        StoreUtils.putLong(contentValues, "j", dateQuery.deadline);
        StoreUtils.putInt(contentValues, "k", dateQuery.state);
        StoreUtils.putInt(contentValues, "l", dateQuery.sequence);
        StoreUtils.putLong(contentValues, "m", dateQuery.nonce);
        // Conflict algorithm 5 is CONFLICT_REPLACE: an existing row with the same b is deleted and
        // a new one inserted, so every column is rewritten from dateQuery.
        this.database.insertWithOnConflict("a", null, contentValues, 5);
        int i2 = counterA + 95;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void notifyPair(ByteTransform2 from, ByteTransform2 to, List keys) {
        StoreUtils.setTranslator(from);
        HashMap hashMap = new HashMap();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            int i4 = counterB + 33;
            counterA = i4 % 128;
            int i5 = i4 % 2;
            String id = (String) it.next();
            hashMap.put(id, fetch(id));
        }
        // The switch has to come after every fetch and before the first save.
        StoreUtils.setTranslator(to);
        Iterator it2 = hashMap.entrySet().iterator();
        while (it2.hasNext()) {
            int i8 = counterA + 5;
            counterB = i8 % 128;
            if (i8 % 2 == 0) {
                Map.Entry entry = (Map.Entry) it2.next();
                save((String) entry.getKey(), (DateQuery) entry.getValue());
                throw null;
            }
            Map.Entry entry2 = (Map.Entry) it2.next();
            save((String) entry2.getKey(), (DateQuery) entry2.getValue());
        }
    }
}
