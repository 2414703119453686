package app.sync;

import com.google.common.base.Optional;

/**
 * Stored sync state; SyncStateTracker reads it and turns it into immutable SyncStatus snapshots.
 */
public interface SyncState {

    /**
     * Returns the time of the last synchronization.
     *
     * @return Optional with the Calendar of the last sync, absent if the sync was not performed before.
     */
    Optional getLastSyncTime();

    /**
     * Tells you whether a synchronization is currently in progress or not.
     *
     * @return True or false.
     */
    boolean isInProgress();

    /**
     * Clears the stored state.
     */
    void clear();

    /**
     * Should be called when a synchronization attempt failed.
     */
    void onSyncFailed();

    /**
     * Should be called when a synchronization starts.
     */
    void onSyncStart();

}
