/*
 * Stores, reads and deletes one blob per name and kind in table j, with the name encoded through
 * StoreUtils and the kind held as its enum name. Each call is one SQL statement run directly on
 * the database. An insert of an existing pair replaces the old row, so a pair never has more than
 * one row.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The resources the servers hand out, one row per name and kind in table j: an OTP secret or the
 * certificate pins of a base URL. {@link #submit} stores one, {@link #open} reads it back (null
 * when there is none) and {@link #send} deletes it. Written from its callers (SessionEventHandler,
 * StoredValueChecker, OtpCredentialHandler, CertPinReporter, through SdkComponents.getPreferences).
 */
public final class ServerStore implements MessageBroker {
    private final SQLiteDatabase database;

    public ServerStore(SQLiteDatabase database) {
        this.database = database;
        // Column b holds the encoded name and c the kind; together they are UNIQUE.
        database.execSQL("CREATE TABLE IF NOT EXISTS j(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c TEXT NOT NULL, d BLOB NOT NULL, UNIQUE(b, c))");
    }

    @Override
    public final void send(String name, OtpType type) {
        // The name is encoded the way submit stores it, so the WHERE clause matches that row;
        // deleting a pair that is not there changes nothing.
        this.database.delete("j", "b = ? AND c = ?", new String[]{StoreUtils.encodeString(name), type.name()});
    }

    @Override
    public final ResourceDescriptor open(String name, OtpType type) {
        // Both arguments must be encoded as in submit or the lookup misses; the UNIQUE constraint
        // allows at most one matching row.
        Cursor cursor = this.database.rawQuery("SELECT * FROM j WHERE b = ? AND c = ?", new String[]{StoreUtils.encodeString(name), type.name()});
        try {
            // The descriptor keeps the name as the caller passed it, not in its encoded form.
            return cursor.moveToFirst() ? new OtpRequestImpl(name, type, StoreUtils.readString(cursor, "d")) : null;
        } finally {
            // Closed in finally, so the cursor is released even when building the descriptor
            // throws.
            cursor.close();
        }
    }

    @Override
    public final void submit(ResourceDescriptor descriptor) {
        ContentValues values = new ContentValues();
        StoreUtils.putEncodedString(values, "b", descriptor.getName());
        // The kind is stored by its constant name, so renaming an OtpType constant leaves its old
        // rows unreachable.
        values.put("c", descriptor.getDetails().name());
        StoreUtils.putString(values, "d", descriptor.values());
        // 5 is SQLiteDatabase.CONFLICT_REPLACE: a new value for the same name and kind replaces the
        // old row.
        this.database.insertWithOnConflict("j", null, values, 5);
    }
}
