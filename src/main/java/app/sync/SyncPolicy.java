/*
 * Decides whether a synchronization should run. Each factory returns an anonymous policy whose
 * isSyncNeeded reads a SyncStatus snapshot. forceSync always answers yes. syncUnlessInProgress
 * declines while a sync is running and otherwise syncs only when no last sync time is recorded.
 */
package app.sync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import device2.Clock;

/**
 * Defines policies for data synchronization.
 */
public abstract class SyncPolicy {

    private static final Logger logger = LoggerFactory.getLogger(SyncPolicy.class);

    static Logger getLogger() {
        return logger;
    }

    static boolean shouldSync(SyncStatus status) {
        return needsSync(status);
    }

    public static SyncPolicy forceSync() {
        return new SyncPolicy() {
            @Override
            public boolean isSyncNeeded(Clock clock, SyncStatus status) {
                getLogger().debug("Force synchronization.");
                return true;
            }
        };
    }

    private static boolean needsSync(SyncStatus status) {
        // A recorded time of any age blocks the sync; only a status whose last sync time is null
        // returns true.
        if (status.getLastSyncTime() != null) {
            logger.debug("Don't synchronize, because it was already done before.");
            return false;
        }
        logger.debug("Synchronize, because it was never done before.");
        return true;
    }

    public static SyncPolicy syncUnlessInProgress() {
        return new SyncPolicy() {
            @Override
            public boolean isSyncNeeded(Clock clock, SyncStatus status) {
                // Checked before the last-sync time, so a running sync declines even when no sync
                // has completed yet.
                if (status.isInProgress()) {
                    getLogger().debug("A synchronization is already in progress.");
                    return false;
                }
                return shouldSync(status);
            }
        };
    }

    public abstract boolean isSyncNeeded(Clock clock, SyncStatus status);

}
