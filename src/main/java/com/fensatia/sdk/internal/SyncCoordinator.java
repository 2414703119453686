/*
 * Keeps a local item store in step with incoming envelope messages and runs a two-state sync flow.
 * sync turns each message's header values and trailer items into a ForwardSyncState, saves its
 * added items and deletes its removed ones, then decides what to report. While stateHolder holds
 * SYNCING, a sync is running. A non-empty change outside a sync sets SYNCING, reports done and
 * forwards the change. An empty change during a sync sets SYNCED and reports the full stored list
 * to remote.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SyncCoordinator implements SyncTarget {
   private static int sequence;
   private static int lastSequence = 1;
   private final EventSource stateHolder;
   private final ItemRepository store;
   private final ErrorReporter remote;

   /**
    * Each dependency is checked with Intrinsics.checkNotNull, so a null argument fails at
    * construction rather than on the first sync.
    */
   public SyncCoordinator(EventSource stateHolder, ItemRepository store, ErrorReporter remote) {
      Intrinsics.checkNotNull(stateHolder, "");
      Intrinsics.checkNotNull(store, "");
      Intrinsics.checkNotNull(remote, "");
      this.stateHolder = stateHolder;
      this.store = store;
      this.remote = remote;
   }

   /**
    * A change counts as empty only when both its added and removed lists are empty.
    */
   private static boolean isEmptyChange(ForwardSyncState change) {
      int next = sequence + 55;
      lastSequence = next % 128;
      int parity = next % 2;
      if (change.getAdded().isEmpty() && change.getRemoved().isEmpty()) {
         int after = lastSequence + 87;
         sequence = after % 128;
         int afterParity = after % 2;
         return true;
      }
      return false;
   }

   /**
    * Marks the sync finished, then reads every stored item and hands the list to
    * remote.reportErrors.
    */
   private final void performSync() {
      int next = sequence + 115;
      lastSequence = next % 128;
      if (next % 2 != 0) {
         this.stateHolder.setState(SyncState.SYNCED);
         List items = this.store.findAll();
         this.remote.reportErrors(items);
      } else {
         this.stateHolder.setState(SyncState.SYNCED);
         List items = this.store.findAll();
         this.remote.reportErrors(items);
         int trap = 97 / 0;
      }
      int after = lastSequence + 117;
      sequence = after % 128;
      if (after % 2 != 0) {
         int trap = 90 / 0;
      }
   }

   /**
    * Forwards the whole change state to remote.reportState.
    */
   private final void pushChanges(ForwardSyncState change) {
      int next = sequence + 117;
      lastSequence = next % 128;
      if (next % 2 == 0) {
         this.remote.reportState(change);
         throw null;
      }
      this.remote.reportState(change);
      int after = sequence + 51;
      lastSequence = after % 128;
      int parity = after % 2;
   }

   /**
    * Added items are saved before removed items are deleted.
    */
   private final void storeChanges(ForwardSyncState change) {
      int next = sequence + 33;
      lastSequence = next % 128;
      if (next % 2 != 0) {
         this.store.saveAll(change.getAdded());
         this.store.deleteAll(change.getRemoved());
      } else {
         this.store.saveAll(change.getAdded());
         this.store.deleteAll(change.getRemoved());
         int trap = 39 / 0;
      }
   }

   /**
    * Enters SYNCING before reporting, so isSyncing is true for the next message. reportDone is
    * sent before the change itself is forwarded.
    */
   private final void beginSync(ForwardSyncState change) {
      int next = sequence + 73;
      lastSequence = next % 128;
      int parity = next % 2;
      this.stateHolder.setState(SyncState.SYNCING);
      this.remote.reportDone();
      this.pushChanges(change);
      int after = lastSequence + 9;
      sequence = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
   }

   // While a sync is running, an empty change completes it and any other change is forwarded;
   // otherwise a non-empty change starts a new sync.
   private final void handleChanges(ForwardSyncState change) {
      boolean syncing = this.isSyncing();
      if (syncing) {
         int next = lastSequence + 1;
         sequence = next % 128;
         int parity = next % 2;
         if (isEmptyChange(change)) {
            this.performSync();
            return;
         }
         this.pushChanges(change);
         int after = lastSequence + 9;
         sequence = after % 128;
         int afterParity = after % 2;
         return;
      }
      if (!isEmptyChange(change)) {
         this.beginSync(change);
      }
   }

   @Override
   public final void sync(EnvelopeMessage message) {
      Intrinsics.checkNotNull(message, "");
      List remoteItems = message.getPayload().getHeader().getValues();
      List localItems = message.getPayload().getTrailer().getItems();
      // checkNotNullExpressionValue throws if either list is null, before any store work starts.
      Intrinsics.checkNotNullExpressionValue(remoteItems, "");
      Intrinsics.checkNotNullExpressionValue(localItems, "");
      ForwardSyncState change = new ForwardSyncState(remoteItems, localItems);
      // Storing comes first, so performSync, if reached, reads a store that already has this
      // message applied.
      this.storeChanges(change);
      this.handleChanges(change);
      int next = lastSequence + 67;
      sequence = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   @Override
   public final boolean isSyncing() {
      int next = lastSequence + 29;
      sequence = next % 128;
      if (next % 2 != 0) {
         this.stateHolder.getState();
         SyncState syncing = SyncState.SYNCING;
         throw null;
      }
      // Only SYNCING counts as syncing; any other state, SYNCED included, returns false.
      if (this.stateHolder.getState() == SyncState.SYNCING) {
         int after = lastSequence + 69;
         sequence = after % 128;
         int parity = after % 2;
         return true;
      }
      return false;
   }
}
