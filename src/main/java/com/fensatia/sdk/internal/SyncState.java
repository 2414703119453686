/*
 * Lists the two states an action kind moves through, SYNCING before SYNCED.
 */
package com.fensatia.sdk.internal;

/**
 * The sync state of one action kind that SyncCoordinator keeps in its StateHolder: SYNCING while
 * a sync runs, SYNCED once the items are stored and reported. Written from its callers.
 */
public enum SyncState {
    SYNCING,
    SYNCED
}
