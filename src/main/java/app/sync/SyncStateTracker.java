/*
 * Combines a stored SyncState with in-memory flags and hands out SyncStatus snapshots. Every
 * method is synchronized on the tracker, so a snapshot never sees a half-applied change.
 */
package app.sync;

import com.google.common.base.Optional;

import java.util.Calendar;

import app.errors2.ControlledException;

/**
 * Tracks the synchronization status on top of a stored SyncState.
 */
class SyncStateTracker {

    private final SyncState state;
    private boolean synced;
    private ControlledException lastFailure;

    SyncStateTracker(SyncState state) {
        this.state = state;
        this.synced = false;
        this.lastFailure = null;
    }

    /**
     * @return The immutable last sync status
     */
    synchronized SyncStatus snapshot() {
        Optional timeOpt = state.getLastSyncTime();
        // An absent time becomes null, which SyncStatus reads as never synced; the cast expects
        // the Optional to hold a Calendar.
        Calendar time = timeOpt.isPresent() ? (Calendar) timeOpt.get() : null;
        return new SyncStatus(synced, time, lastFailure);
    }

    synchronized void markFailed(ControlledException failure) {
        synced = false;
        lastFailure = failure;
    }

    synchronized void clearFailure() {
        synced = false;
        lastFailure = null;
    }

    synchronized void markSynced() {
        state.onSyncStart();
        synced = true;
        lastFailure = null;
    }

    // Underlying synchronized state

    synchronized boolean isInProgress() {
        // Reads the stored state's own flag under the tracker lock, separately from the synced
        // field.
        return state.isInProgress();
    }

}
