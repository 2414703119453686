/*
 * Writes typed values into ContentValues and reads them back from cursors, passing every stored
 * byte array through one shared static translator on both write and read. Numbers are packed
 * big-endian, booleans and bytes take one byte, and strings use their default-charset bytes. Each
 * put method has a matching read method that reverses it, so a column must be read with the same
 * type it was written with. The Base64 helpers are a separate pair that store text encoded but not
 * run through the translator.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class StoreUtils {

	/**
	 * Shared by all callers; setTranslator replaces it for every later read and write, so data
	 * must be read back under the translator that wrote it.
	 */
	private static ByteTransform2 translator = new IvCipher(new byte[0]);

	public static void setTranslator(final ByteTransform2 translator) {
		StoreUtils.translator = translator;
	}

	public static ByteTransform2 getTranslator() {
		return translator;
	}

	/**
	 * Synchronized on the class, so decrypt and encrypt never use the translator at the same time.
	 * Any failure becomes a TranslationException that carries the original exception's text.
	 */
	private static synchronized byte[] decrypt(final byte[] in) {
		try {
			return translator.decrypt(in);
		} catch (final Exception ex) {
			throw new TranslationException("Translator decoding error: " + ex.toString());
		}
	}

	private static synchronized byte[] encrypt(final byte[] in) {
		try {
			return translator.encrypt(in);
		} catch (final Exception ex) {
			throw new TranslationException("Translator encoding error: " + ex.toString());
		}
	}

	public static SQLiteDatabase openDatabase(final Context context) {
		final SQLiteDatabase database = context.openOrCreateDatabase("libFensatia", Context.MODE_PRIVATE, null);
		if (database != null) {
			// VACUUM runs on every open and rebuilds the database file.
			database.execSQL("VACUUM");
		}

		return database;
	}

	public static long readLong(final Cursor cursor, final String key) {
		final byte[] array = readBlob(cursor, key);
		// Big-endian: byte 0 is the top byte and is left signed, so its sign sets the sign of the
		// result, while the other bytes are masked to 0..255.
		final long result = (((long) array[0]) << 56) + ((array[1] & 0xFFL) << 48) + ((array[2] & 0xFFL) << 40) + ((array[3] & 0xFFL) << 32) + ((array[4] & 0xFFL) << 24) + ((array[5] & 0xFF) << 16) + ((array[6] & 0xFF) << 8) + (array[7] & 0xFF);
		return result;
	}

	public static int readInt(final Cursor cursor, final String key) {
		final byte[] array = readBlob(cursor, key);
		// Example: putInt of -1 stores FF FF FF FF, and here -16777216 + 16711680 + 65280 + 255
		// gives -1 again.
		final int result = (array[0] << 24) + ((array[1] & 0xFF) << 16) + ((array[2] & 0xFF) << 8) + (array[3] & 0xFF);
		return result;
	}

	public static byte readByte(final Cursor cursor, final String key) {
		final byte[] array = readBlob(cursor, key);
		final byte result = array[0];
		return result;
	}

	public static boolean readBoolean(final Cursor cursor, final String key) {
		// Any nonzero byte reads as true, although putBoolean only ever writes 1 or 0.
		return readBlob(cursor, key)[0] != 0;
	}

	public static byte[] readBlob(final Cursor cursor, final String key) {
		final byte[] blob = cursor.getBlob(cursor.getColumnIndex(key));
		// The stored blob is always passed through the translator before use, so the column must
		// have been written through putBytes or one of the put methods that call it.
		return decrypt(blob);
	}

	public static String readString(final Cursor cursor, final String key) {
		return new String(readBlob(cursor, key));
	}

	public static void putInt(final ContentValues values, final String key, final int value) {
		putBytes(values, key, new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value });
	}

	public static void putLong(final ContentValues values, final String key, final long value) {
		putBytes(values, key, new byte[] { (byte) (value >>> 56), (byte) (value >>> 48), (byte) (value >>> 40), (byte) (value >>> 32), (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value });
	}

	public static void putByte(final ContentValues values, final String key, final byte value) {
		putBytes(values, key, new byte[] { value });
	}

	public static void putBoolean(final ContentValues values, final String key, final boolean value) {
		final byte[] bytes = new byte[1];
		bytes[0] = (byte) (value ? 1 : 0);
		putBytes(values, key, bytes);
	}

	public static void putString(final ContentValues values, final String key, final String value) {
		putBytes(values, key, value.getBytes());
	}

	public static void putBytes(final ContentValues values, final String key, final byte[] value) {
		final byte[] encryptedBytes = encrypt(value);
		values.put(key, encryptedBytes);
	}

	public static void putEncodedString(final ContentValues values, final String key, final String value) {
		// Stored as Base64 only, without the translator; read it back with readDecodedString.
		values.put(key, Base64.encodeToString(value.getBytes(), 0));
	}

	public static String readDecodedString(final Cursor cursor, final String key) {
		return new String(Base64.decode(cursor.getString(cursor.getColumnIndex(key)), 0));
	}

	public static String encodeString(final String value) {
		return Base64.encodeToString(value.getBytes(), 0);
	}

	// Checks the table's column list for a column with the given name.
	public static boolean hasColumn(final SQLiteDatabase database, final String database2, final String value) {
		final Cursor queryForCursor = database.rawQuery("PRAGMA table_info(" + database2 + ")", null);
		try {
			while (queryForCursor.moveToNext()) {
				if (value.equals(queryForCursor.getString(queryForCursor.getColumnIndex("name")))) {
					return true;
				}
			}
			return false;
		} finally {
			// This also runs on the early true return, so the cursor is closed on every path.
			queryForCursor.close();
		}
	}
}
