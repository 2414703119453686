/*
 * Acts as a mutable box for one SyncState. Objects handed the same instance see each other's
 * writes. The state is null until the first set.
 */
package com.fensatia.sdk.internal;

/**
 * Holds the sync state of one action kind; PayloadProcessorFactory gives the same holder to the
 * SyncCoordinator and the ServiceRequestHandler of that kind. Written from its callers.
 */
public final class EventSource {
    private SyncState state;

    public final SyncState getState() {
        return this.state;
    }

    public final void setState(SyncState state) {
        this.state = state;
    }
}
