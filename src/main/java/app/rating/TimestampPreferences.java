/*
 * Keeps one optional Timestamp in a private SharedPreferences file, stored as its millisecond
 * value under a fixed key.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import app.time.Timestamp;

public final class TimestampPreferences implements TimestampStore {

    private final SharedPreferences preferences;

    public TimestampPreferences(Context context) {
        preferences = context.getSharedPreferences("358016b8-bbea-11ec-8422-0242ac120002", Context.MODE_PRIVATE);
    }

    @Override
    public void saveTimestamp(Timestamp timestamp) {
        preferences.edit().putLong("57f83bdd-b2ee-41b5-aaf0-7cdc6026c1d8", timestamp.getMillis()).apply();
    }

    @Override
    public void clear() {
        // Removes every entry in that preferences file, not only the timestamp key.
        preferences.edit().clear().apply();
    }

    @Override
    public Timestamp get() {
        // Long.MIN_VALUE marks absence, so a saved value equal to it also reads back as null.
        long value = preferences.getLong("57f83bdd-b2ee-41b5-aaf0-7cdc6026c1d8", Long.MIN_VALUE);
        if (value != Long.MIN_VALUE) {
            return Timestamp.fromMillis(value);
        }
        return null;
    }
}
