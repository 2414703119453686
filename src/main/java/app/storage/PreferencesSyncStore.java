/*
 * Keeps sync state in SharedPreferences under two keys chosen by the caller: a last-sync timestamp
 * in milliseconds and an in-progress flag. onSyncStart sets the flag. onSyncFailed records the
 * clock's current time and clears the flag in one commit. clear removes both keys. Every write
 * uses commit, so it completes before the method returns.
 */
package app.storage;

import android.content.SharedPreferences;

import app.sync.SyncState;

import com.google.common.base.Optional;

import device2.Clock;

import java.util.Calendar;

public class PreferencesSyncStore implements SyncState {

    private final SharedPreferences preferences;
    private final Clock clock;
    private final String timestampKey;
    private final String enforceSyncKey;

    public PreferencesSyncStore(
        SharedPreferences preferences,
        Clock clock,
        String timestampKey,
        String enforceSyncKey
    ) {
        this.preferences = preferences;
        this.clock = clock;
        this.timestampKey = timestampKey;
        this.enforceSyncKey = enforceSyncKey;
    }

    @Override
    public Optional getLastSyncTime() {
        // A missing key reads as 0, and any value that is not positive counts as no sync, so
        // absent is returned. For example, -5 also gives absent.
        long timestampMs = this.preferences.getLong(this.timestampKey, 0);
        if (timestampMs > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestampMs);
            return Optional.of(calendar);
        }
        return Optional.absent();
    }

    @Override
    public void onSyncStart() {
        // Setting the flag alone leaves the stored timestamp untouched until onSyncFailed or clear
        // runs.
        this.preferences.edit().putBoolean(this.enforceSyncKey, true).commit();
    }

    @Override
    public boolean isInProgress() {
        return this.preferences.getBoolean(this.enforceSyncKey, false);
    }

    @Override
    public void clear() {
        this.preferences.edit().remove(this.timestampKey).remove(this.enforceSyncKey).commit();
    }

    @Override
    public void onSyncFailed() {
        // The timestamp and the cleared flag go through one editor and one commit, so they are
        // written together.
        this.preferences.edit()
            .putLong(this.timestampKey, this.clock.currentMillis()).putBoolean(this.enforceSyncKey, false)
            .commit();
    }
}
