/*
 * Persists records in SQLite table i, keyed by the UUID string of each record's primary bytes. The
 * other columns hold the serialized protobuf payload, a numeric kind code and a service id.
 * unregister writes or replaces a row, register deletes the row for a given id, and list parses
 * every row back into Listener2 objects. Keys go through StoreUtils.encodeString on both write and
 * delete, so both must encode the same way to match.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.io.CloseableKt;

public final class SqliteDataStore implements Subscriptions {
    public static final Sentinel Companion = new Sentinel((byte) 0);
    private final SQLiteDatabase database;

    public SqliteDataStore(SQLiteDatabase database) {
        this.database = database;
        // IF NOT EXISTS lets the store be built over an existing database without error.
        database.execSQL("CREATE TABLE IF NOT EXISTS i(a TEXT UNIQUE NOT NULL PRIMARY KEY, b BLOB NOT NULL,c BLOB NOT NULL,d TEXT NOT NULL)");
    }

    // Returns null when the stored record cannot be parsed.
    private static Listener2 readRecord(Cursor cursor) {
        Listener2 result;
        try {
            byte[] blob = StoreUtils.readBlob(cursor, "b");
            int kind = StoreUtils.readInt(cursor, "c");
            String deviceId = StoreUtils.readDecodedString(cursor, "d");

            CounterHolder sub = CounterHolder.parseFrom(blob);
            final ActionKind event = ActionKind.fromCode(kind);
            result = new Listener2(sub, event, deviceId);
        } catch (InvalidProtocolBufferException ignored) {
            // Only a protobuf parse failure yields null here, and list skips such rows. Other
            // exceptions from the column reads propagate.
            result = null;
        }
        return result;
    }

    @Override
    public final void register(ByteString id) {
        String key = UuidUtil.toUuidString(id);
        this.database.delete("i", "a = ?", new String[]{StoreUtils.encodeString(key)});

    }

    @Override
    public final List list() {
        List subs = new ArrayList();
        Cursor cur = this.database.rawQuery("SELECT * FROM i", null);
        Throwable failure = null;
        try {
            while (cur.moveToNext()) {
                Listener2 sub = readRecord(cur);
                if (sub != null) {
                    subs.add(sub);
                }
            }
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            // closeFinally closes the cursor and attaches any close error as suppressed when a
            // failure is already in flight.
            CloseableKt.closeFinally(cur, failure);
        }
        return subs;
    }

    @Override
    public final void unregister(Listener2 sub) {
        ContentValues values = new ContentValues();
        String key = UuidUtil.toUuidString(sub.getPayload().getPrimaryBytes());
        StoreUtils.putEncodedString(values, "a", key);
        StoreUtils.putBytes(values, "b", sub.getPayload().toByteArray());
        StoreUtils.putInt(values, "c", sub.getModel().getCode());
        StoreUtils.putEncodedString(values, "d", sub.getServiceId());
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a second record with the
        // same key overwrites the first.
        this.database.insertWithOnConflict("i", null, values, 5);

    }

    public static final class Sentinel {
        public Sentinel(byte marker) {
            this();
        }

        private Sentinel() {
        }
    }
}
