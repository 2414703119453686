/*
 * Keeps named string settings in table g, one row per encoded name, with reads and writes going
 * through the private get and put. Only the fallback mode is stored. The mode's constant name is
 * its value, and a null mode deletes the row. notifyPair rewrites the whole table when the
 * StoreUtils translator changes: it reads every row under the old translator into memory and
 * writes each one back under the new one.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The client's settings, one row per setting name in table g: the fallback mode of the biometric
 * key, which BiometricKeyManager sets when it creates the key and reads when it signs. Written from
 * its callers (DefaultAuthClient, BiometricKeyManager, SessionDispatcher).
 */
public final class SettingsStore implements SecurityConfig, TransferListener {
    /**
     * The setting name under which the fallback mode is stored.
     */
    private static final String AUTH_MODE = "authMode";
    private final SQLiteDatabase database;

    public SettingsStore(SQLiteDatabase database) {
        this.database = database;
        // Column b holds the encoded setting name and is UNIQUE, so each setting has one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS g(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL)");
    }

    /**
     * Returns the stored value of the setting, or null when it has no row.
     */
    private String get(String name) {
        Cursor cursor = this.database.rawQuery("SELECT * FROM g WHERE b = ?", new String[]{StoreUtils.encodeString(name)});
        try {
            // The UNIQUE name column allows at most one row, so reading the first row is enough.
            return cursor.moveToFirst() ? StoreUtils.readString(cursor, "c") : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Inserts the setting, or replaces it when the name already has a row.
     */
    private void put(String name, String value) {
        ContentValues values = new ContentValues();
        StoreUtils.putEncodedString(values, "b", name);
        StoreUtils.putString(values, "c", value);
        // 5 is SQLiteDatabase.CONFLICT_REPLACE: writing a setting again replaces its row.
        this.database.insertWithOnConflict("g", null, values, 5);
    }

    /**
     * Null while no mode has been stored.
     */
    @Override
    public final app.auth.sdk.BiometricPolicy.FallbackMode getAuthMode() {
        String mode = get(AUTH_MODE);
        // valueOf throws IllegalArgumentException when the stored text names no FallbackMode
        // constant.
        return mode == null ? null : app.auth.sdk.BiometricPolicy.FallbackMode.valueOf(mode);
    }

    /**
     * A null mode removes the stored one.
     */
    @Override
    public final void setAuthMode(app.auth.sdk.BiometricPolicy.FallbackMode mode) {
        if (mode == null) {
            // Deleting a setting that has no row changes nothing, so clearing the mode twice is
            // harmless.
            this.database.delete("g", "b = ?", new String[]{StoreUtils.encodeString(AUTH_MODE)});
        } else {
            // Stored under its constant name, for example "DEVICE_CREDENTIAL" for a constant of
            // that name, which valueOf in getAuthMode turns back into the constant.
            put(AUTH_MODE, mode.name());
        }
    }

    /**
     * Settings are not kept per server, so every row is read under the old translator and written
     * back under the new one; the key list is not needed.
     */
    @Override
    public final void notifyPair(ByteTransform2 from, ByteTransform2 to, List keys) {
        StoreUtils.setTranslator(from);
        // Keyed by the decoded name; the UNIQUE column means no two rows give the same key.
        Map map = new HashMap();
        // A null selection argument reads every row.
        Cursor cursor = this.database.rawQuery("SELECT * FROM g", null);
        try {
            while (cursor.moveToNext()) {
                map.put(StoreUtils.readDecodedString(cursor, "b"), StoreUtils.readString(cursor, "c"));
            }
        } finally {
            cursor.close();
        }
        // Switched only after all reads finish, so no value is read with the new translator.
        StoreUtils.setTranslator(to);
        Iterator i = map.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            // put encodes the name and value again, now under the translator switched to above,
            // and replaces any row with the same encoded name.
            put((String) entry.getKey(), (String) entry.getValue());
        }
    }
}
