/*
 * Gives each registered Listener its own SyncScheduler, whose SynchronizerTask fetches the
 * PushConfig from the ResultSupplier and hands it to that listener. Adding a listener triggers an
 * immediate forced sync, and request forces a sync on every scheduler still registered. Public
 * methods synchronize on the manager to guard the map.
 */
package sync.impl;

import com.google.common.base.Optional;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import app.errors2.ControlledException;
import app.sync.SyncPolicy;
import app.sync.SyncScheduler;
import app.sync.SyncState;
import app.sync.SyncTask;

import device2.Clock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import push.notification.PushConfig;

import sdk.listeners.RequestHandler;
import sdk.listeners.ResultSupplier;

public class SynchronizerManager implements RequestHandler {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final ResultSupplier pushConfig;
    private final WorkScheduler scheduler;
    private final Clock clock;
    /**
     * Keyed by the listener's equals and hashCode, so one listener has at most one scheduler.
     */
    private final Map<Listener, SyncScheduler> activeSynchronizers;

    public SynchronizerManager(ResultSupplier pushConfig, WorkScheduler scheduler, Clock clock) {
        this.pushConfig = pushConfig;
        this.scheduler = scheduler;
        this.clock = clock;
        this.activeSynchronizers = new HashMap<>();
    }

    @Override
    public synchronized void addListener(Listener listener) {
        // Adding a listener already present does nothing: no second scheduler and no extra sync.
        if (!this.activeSynchronizers.containsKey(listener)) {
            SyncScheduler syncScheduler = SyncScheduler.create(
                    logger,
                    scheduler,
                    clock,
                    new SynchronizerTask(pushConfig, listener),
                    new NoOpSyncListener());

            this.activeSynchronizers.put(listener, syncScheduler);
            syncScheduler.requestSync(SyncPolicy.forceSync());
        }
    }

    @Override
    public synchronized void removeListener(Listener listener) {
        // Only the map entry is dropped, so later request calls skip this listener's scheduler.
        this.activeSynchronizers.remove(listener);
    }

    @Override
    public synchronized void request() {
        // Iterating over a copy keeps the loop intact if the map changes during requestSync, for
        // example through a re-entrant add or remove on the same thread.
        for (SyncScheduler syncScheduler : new LinkedList<>(this.activeSynchronizers.values())) {
            syncScheduler.requestSync(SyncPolicy.forceSync());
        }
    }

    private final static class SynchronizerTask implements SyncTask {
        private final Logger logger = LoggerFactory.getLogger(SynchronizerTask.class);
        private final ResultSupplier pushConfig;
        private final Listener synchronizer;

        private SynchronizerTask(ResultSupplier pushConfig, Listener synchronizer) {
            this.pushConfig = pushConfig;
            this.synchronizer = synchronizer;
        }

        private void runSynchronizer(PushConfig result) {
            try {
                // A listener's ControlledException is logged at warn level with the listener's
                // class name; other exceptions pass through.
                this.synchronizer.onResult(result);
            } catch (ControlledException e) {
                String simpleName = this.synchronizer.getClass().getSimpleName();
                this.logger.warn("Synchronizer [{}] failed.", simpleName, e);
            }
        }

        @Override
        public synchronized void run() {
            try {
                runSynchronizer(this.pushConfig.get());
            } catch (ControlledException e) {
                this.logger.debug("Skipped sync, because PushConfig is not available.", e);
            }
        }
    }

    /**
     * SyncState that records nothing: no last sync time, always in progress, and empty start,
     * failure and clear handlers.
     */
    private final static class NoOpSyncListener implements SyncState {
        @Override
        public Optional getLastSyncTime() {
            return Optional.absent();
        }

        @Override
        public void onSyncStart() {
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public void clear() {
        }

        @Override
        public void onSyncFailed() {
        }
    }
}
