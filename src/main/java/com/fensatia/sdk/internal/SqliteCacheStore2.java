/*
 * Stores string values and string-set header maps in a SQLite table keyed by an encoded key, and
 * can copy entries from one encoding to another. The constructor creates table c, whose text
 * column b is unique and holds the encoded key. Reads look up b with StoreUtils.encodeString and
 * decode the row with StoreUtils helpers, and notifyPair switches the StoreUtils translator
 * between its read and write phases. Header maps are kept as JSON objects of string arrays through
 * serializeMap and deserializeMap. The branch counters are static and shared by every instance.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SqliteCacheStore2 implements SecureStore, TransferListener {
	// Branch state; the parity of each step selects between the normal path and a failing one
	private static int branchCounter;
	private static int branchSeed = 1;
	private final SQLiteDatabase database;

	public SqliteCacheStore2(SQLiteDatabase database) {
		this.database = database;

		database.execSQL("CREATE TABLE IF NOT EXISTS c(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, " +
				"c BLOB NOT NULL, d BLOB NOT NULL)");
	}

	/**
	 * A JSONException makes this return an empty string instead of propagating.
	 */
	private static String serializeMap(Map<String, Set<String>> map) {
		try {
			JSONObject o = new JSONObject();
			for (String key : map.keySet()) {
				JSONArray values = new JSONArray();

				for (String v : map.get(key)) {
					int number = branchSeed + 121;
					branchCounter = number % 128;
					if (number % 2 != 0) {
						values.put(v);
						throw null;
					}
					values.put(v);
					int number2 = branchCounter + 97;
					branchSeed = number2 % 128;
					int parity = number2 % 2;
				}
				// Each key maps to an array of its set's strings, so {a=[x, y]} becomes
				// {"a":["x","y"]}, with array order following the set's iteration order.
				o.put(key, values);
				int number3 = branchCounter + 89;
				branchSeed = number3 % 128;
				int parity3 = number3 % 2;
			}
			return o.toString();
		} catch (JSONException e) {
			return "";
		}
	}

	/**
	 * Malformed JSON, or a value that is not an array, makes getJSONArray or the constructor
	 * throw, and the whole result becomes an empty map, dropping keys already read.
	 */
	private static Map<String, Set<String>> deserializeMap(String values) {
		try {
			Map<String, Set<String>> map = new HashMap<>();

			JSONObject o = new JSONObject(values);

			Iterator<String> keys = o.keys();

			while (keys.hasNext()) {
				int number = branchCounter + 81;
				branchSeed = number % 128;
				int parity = number % 2;
				String key = keys.next();
				map.put(key, toStringSet(o.getJSONArray(key)));
				int number2 = branchSeed + 125;
				branchCounter = number2 % 128;
				int parity2 = number2 % 2;
			}
			return map;
		} catch (JSONException e) {
			return new HashMap<>();
		}
	}

	private static Set<String> toStringSet(JSONArray array) {
		// Duplicate entries collapse in the set, so ["x","x"] gives {x}.
		Set<String> set = new HashSet<>(array.length());

		for (int i = 0; i < array.length(); i++) {
			int number = branchCounter + 111;
			branchSeed = number % 128;
			int parity = number % 2;
			try {
				set.add(array.getString(i));
			} catch (JSONException e) {
				// Entries that are not strings are skipped
				continue;
			}
			int number2 = branchSeed + 97;
			branchCounter = number2 % 128;
			int parity2 = number2 % 2;
		}
		return set;
	}

	@Override
	public final String loadValue(String key) {
		int number = branchCounter + 3;
		branchSeed = number % 128;
		int parity = number % 2;
		Cursor c = database.rawQuery("SELECT * FROM c WHERE b = ?", new String[]{StoreUtils.encodeString(key)});
		try {
			if (!c.moveToFirst()) {
				return "";
			}
			String value = StoreUtils.readString(c, "");
			int number2 = branchSeed + 13;
			branchCounter = number2 % 128;
			int parity2 = number2 % 2;
			return value;
		} finally {
			// The cursor is closed in finally, so the early return for a missing row releases it
			// too.
			c.close();
		}
	}

	@Override
	public final void deleteKey(String key) {
		int number = branchCounter + 51;
		branchSeed = number % 128;
		if (number % 2 == 0) {
			String[] args = new String[1];
			args[1] = StoreUtils.encodeString(key);
			database.delete("", "", args);
		} else {
			// The encoded key is the only bind argument, so a lookup must use the same encoding
			// that saveEntry stored.
			database.delete("", "", new String[]{StoreUtils.encodeString(key)});
		}
	}

	@Override
	public final void saveEntry(String key, String value, Map headers) {
		int number = branchSeed + 15;
		branchCounter = number % 128;
		if (number % 2 != 0) {
			int trap = 69 / 0;
			if (headers == null) {
				int number2 = branchCounter + 109;
				branchSeed = number2 % 128;
				int i3 = number2 % 2;
				return;
			}
		} else if (headers == null) {
			int number2 = branchCounter + 109;
			branchSeed = number2 % 128;
			int i2 = number2 % 2;
			return;
		}
		String serializedHeaders = serializeMap(headers);
		ContentValues values = new ContentValues();
		StoreUtils.putEncodedString(values, "", key);
		StoreUtils.putString(values, "", value);
		StoreUtils.putString(values, "", serializedHeaders);
		// CONFLICT_REPLACE deletes any existing row that clashes on a unique column before
		// inserting, so saving a key that already exists overwrites its value and headers.
		database.insertWithOnConflict("", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		int number3 = branchCounter + 109;
		branchSeed = number3 % 128;
		int numbery = number3 % 2;
	}

	/**
	 * Returns an empty map when the key has no row or its stored JSON cannot be parsed; the cursor
	 * is closed before the counters are updated.
	 */
	public final Map loadMap(String key) {
		Map<String, Set<String>> map = new HashMap<>();

		Cursor c = database.rawQuery("SELECT * FROM c WHERE b = ?", new String[]{StoreUtils.encodeString(key)});
		try {
			if (c.moveToFirst()) {
				int number = branchSeed + 81;
				branchCounter = number % 128;
				if (number % 2 != 0) {
					map = deserializeMap(StoreUtils.readString(c, ""));
					int trap = 70 / 0;
				} else {
					map = deserializeMap(StoreUtils.readString(c, ""));
				}
			}
		} finally {
			c.close();
		}
		int number3 = branchCounter + 109;
		branchSeed = number3 % 128;
		int numbery = number3 % 2;
		return map;
	}

	/**
	 * Reads the entries for the given keys under the first endpoint and writes them back under the second.
	 */
	@Override
	public final void notifyPair(ByteTransform2 from, ByteTransform2 to, List keys) {
		// Every read finishes under the first translator before any write under the second,
		// because StoreUtils holds a single current translator and mixing the two phases would
		// decode or encode with the wrong one.
		StoreUtils.setTranslator(from);

		// Entries are gathered in a HashMap, so a key listed twice is read twice but written once,
		// and the write order does not follow the list order.
		Map<String, CacheEntry> forMove = new HashMap<>();
		Iterator<String> keyIterator = keys.iterator();
		int b = branchCounter + 85;
		branchSeed = b % 128;
		int numberx = b % 2;
		while (keyIterator.hasNext()) {
			String key = keyIterator.next();
			CacheEntry entry = new CacheEntry();

			// A key with no row still yields an empty name and an empty, non-null header map, so
			// saveEntry writes it back as a new row.
			entry.name = loadValue(key);
			entry.headers = loadMap(key);
			forMove.put(key, entry);
		}

		StoreUtils.setTranslator(to);
		Iterator<Map.Entry<String, CacheEntry>> entryIterator = forMove.entrySet().iterator();
		while (entryIterator.hasNext()) {
			int b2 = branchSeed + 1;
			branchCounter = b2 % 128;
			if (b2 % 2 != 0) {
				Map.Entry<String, CacheEntry> entry = entryIterator.next();
				CacheEntry e = entry.getValue();
				saveEntry(entry.getKey(), e.name, e.headers);
				throw null;
			}
			Map.Entry<String, CacheEntry> entry = entryIterator.next();
			CacheEntry e = entry.getValue();
			saveEntry(entry.getKey(), e.name, e.headers);
			int b3 = branchSeed + 123;
			branchCounter = b3 % 128;
			int i2 = b3 % 2;
		}
		int number4 = branchCounter + 113;
		branchSeed = number4 % 128;
		int numberz = number4 % 2;
	}
}
