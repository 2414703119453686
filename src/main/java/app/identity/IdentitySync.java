/*
 * Wires identity refreshes into a SyncScheduler. The scheduler runs a RefreshTask that fetches and
 * stores the identity and then tells the listener, it uses the repository's sync state, and it
 * calls the listener's onCleared when it notifies its observers.
 */
package app.identity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.sync.SyncScheduler;
import app.sync.SyncTask;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import device2.Clock;

class IdentitySync {

    private static final Logger logger = LoggerFactory.getLogger(IdentitySync.class);
    private final SyncScheduler scheduler;

    IdentitySync(SyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    static IdentitySync create(WorkScheduler workScheduler,
                               IdentityListener identityListener,
                               IdentityRepository repository,
                               Clock clock) {
        SyncScheduler scheduler = SyncScheduler.create(
                logger,
                workScheduler,
                clock,
                new RefreshTask(repository, identityListener),
                repository.getSyncStore());
        // The scheduler's observer notification is mapped to onCleared, not onUpdated, because
        // updates come only from RefreshTask.run.
        scheduler.addObserver(identityListener::onCleared);
        return new IdentitySync(scheduler);
    }

    static Logger getLogger() {
        return logger;
    }

    static class RefreshTask implements SyncTask {

        private final IdentityRepository repository;
        private final IdentityListener identityListener;

        RefreshTask(IdentityRepository repository, IdentityListener identityListener) {
            this.repository = repository;
            this.identityListener = identityListener;
        }

        @Override
        public void run() throws ControlledException {
            getLogger().debug("Refreshing TPMW identity.");
            // If fetching or saving throws, the exception leaves run before onUpdated, so
            // listeners hear about an update only after the new identity is stored.
            repository.pushIdentity();
            getLogger().debug("Notifying about TPMW identity change.");
            identityListener.onUpdated();
        }
    }

}
