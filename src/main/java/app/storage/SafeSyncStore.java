/*
 * Implements the same sync-state contract as the SharedPreferences version, backed by a PrefsStore
 * and guarded against ControlledException. When a call fails, reads fall back to defaults (no
 * time, false flag) and writes are dropped, each with an error logged that names the key. clear
 * has no catch, so a ControlledException from it reaches the caller.
 */
package app.storage;

import app.errors2.ControlledException;
import app.sync.SyncState;

import com.google.common.base.Optional;

import device2.Clock;

import java.util.Calendar;

import org.slf4j.Logger;

import preferences.PrefsStore;

public class SafeSyncStore implements SyncState {

    private final Logger logger;
    private final PrefsStore storage;
    private final Clock clock;
    private final String timestampKey;
    private final String enforceSyncKey;

    public SafeSyncStore(
        Logger logger,
        PrefsStore storage,
        Clock clock,
        String timestampKey,
        String enforceSyncKey
    ) {
        this.logger = logger;
        this.storage = storage;
        this.clock = clock;
        this.timestampKey = timestampKey;
        this.enforceSyncKey = enforceSyncKey;
    }

    @Override
    public Optional getLastSyncTime() {
        try {
            // Only ControlledException is caught. A stored value of zero or less, or a caught
            // error, ends in absent below.
            long timestampMs = this.storage.getLong(this.timestampKey, 0);
            if (timestampMs > 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timestampMs);
                return Optional.of(calendar);
            }
        } catch (ControlledException e) {
            this.logger.error("Error while getting sync timestamp for key: {}.", this.timestampKey, e);
        }
        return Optional.absent();
    }

    @Override
    public void onSyncStart() {
        try {
            this.storage.edit().putBoolean(this.enforceSyncKey, true).commit();
        } catch (ControlledException e) {
            this.logger.error("Error while storing the flag enforceSyncOnNextRequest for key: {}.",
                this.enforceSyncKey, e);
        }
    }

    @Override
    public boolean isInProgress() {
        // The flag starts at false, so a failed read reports that no sync is in progress.
        Boolean enforceSync = false;
        try {
            enforceSync = this.storage.getBoolean(this.enforceSyncKey, false);
        } catch (ControlledException e) {
            this.logger.error("Error while getting the flag enforceSyncOnNextRequest for key: {}.", this.enforceSyncKey,
                e);
        }
        return enforceSync;
    }

    @Override
    public void clear() {
        // Unlike the other methods, this runs without a try, so a ControlledException from edit,
        // remove or commit propagates.
        this.storage.edit().remove(this.timestampKey).remove(this.enforceSyncKey).commit();
    }

    @Override
    public void onSyncFailed() {
        try {
            // If any step of this chain throws ControlledException, the log names only the
            // timestamp key, even though the flag is part of the same write.
            this.storage.edit()
                .putLong(this.timestampKey, this.clock.currentMillis())
                .putBoolean(this.enforceSyncKey, false)
                .commit();
        } catch (ControlledException e) {
            this.logger.error("Error while storing the current timestamp for key: {}.", this.timestampKey, e);
        }
    }
}
