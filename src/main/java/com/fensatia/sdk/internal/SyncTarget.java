/*
 * Contract for passing EnvelopeMessage updates to a sync handler and asking whether a sync is in
 * progress.
 */
package com.fensatia.sdk.internal;

public interface SyncTarget {
   void sync(EnvelopeMessage message);

   boolean isSyncing();
}
