/*
 * Snapshot of a sync: whether one is running, when the last one completed (null for never) and the
 * last failure (null for none). Value equality covers all three fields, and toString renders the
 * nulls as "Never" and "No".
 */
package app.sync;

import java.util.Calendar;

import app.errors2.ControlledException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Synchronization status.
 * Immutable.
 */
public final class SyncStatus {

    private final boolean inProgress;
    /**
     * Null means no sync was recorded; hasLastSync checks exactly that.
     */
    private final Calendar lastSyncTime;
    private final ControlledException lastFailure;

    public SyncStatus(boolean inProgress, Calendar lastSyncTime, ControlledException lastFailure) {
        this.inProgress = inProgress;
        this.lastSyncTime = lastSyncTime;
        this.lastFailure = lastFailure;
    }

    /**
     * @return The time of the last sync, or null if it was never synced.
     */
    public final Calendar getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * @return The last failure, if any.
     */
    public final ControlledException getLastFailure() {
        return lastFailure;
    }

    /**
     * @return true if a synchronization is in progress.
     */
    public final boolean isInProgress() {
        return inProgress;
    }

    public final boolean hasLastSync() {
        return lastSyncTime != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncStatus)) return false;

        SyncStatus that = (SyncStatus) o;

        if (inProgress != that.inProgress) return false;
        // Intrinsics.areEqual is a null-safe equals, so two null times or two null failures
        // compare equal.
        if (!Intrinsics.areEqual(lastSyncTime, that.lastSyncTime)) return false;
        if (!Intrinsics.areEqual(lastFailure, that.lastFailure)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier hash with null fields counting as 0, e.g. in progress
        // with both fields null gives (1*31+0)*31+0 = 961.
        int result = (inProgress ? 1 : 0);
        result = 31 * result + (lastSyncTime != null ? lastSyncTime.hashCode() : 0);
        result = 31 * result + (lastFailure != null ? lastFailure.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The time prints as epoch milliseconds from getTimeInMillis, or as Never when it is null.
        Object timestamp = lastSyncTime != null ? lastSyncTime.getTimeInMillis() : "Never";
        // A failure prints through its own toString; without one the text reads No.
        String failed = lastFailure != null ? lastFailure.toString() : null;
        if (failed == null) {
            failed = "No";
        }

        return "Last Sync: [" + timestamp + "], " +
                "In Progress: [" + inProgress + "], " +
                "Last try failed: [" + failed + "]";
    }

}
