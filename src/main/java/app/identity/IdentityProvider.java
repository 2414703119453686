/*
 * Exposes the stored identity to the sync API, and reads and clears go straight to the repository.
 * The create factory also builds an IdentitySync wired to the same repository and listener, which
 * pairs a sync scheduler with a refresh task.
 */
package app.identity;

import com.google.common.base.Optional;

import app.errors2.ControlledException;
import observer.BaseSubject;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import device2.Clock;
import identity.Identity;
import sync.api.ConfigProvider;
import sync.api.IdentitySource;
import sync.api.SyncListenerSource;
import sync.api.SyncSource;

public class IdentityProvider extends BaseSubject<SyncListenerSource.SyncListener> implements ConfigProvider, SyncListenerSource, IdentitySource, SyncSource {

    private final IdentitySync syncer;
    private final IdentityRepository repository;

    IdentityProvider(IdentitySync syncer, IdentityRepository repository) {
        this.syncer = syncer;
        this.repository = repository;
    }

    public static IdentityProvider create(WorkScheduler workScheduler,
                                          IdentityListener identityListener,
                                          IdentityRepository repository,
                                          Clock clock) {
        // Creating the sync also subscribes identityListener.onCleared to the scheduler, so pass
        // the listener that should hear clears.
        IdentitySync identitySync = IdentitySync.create(
                workScheduler,
                identityListener,
                repository,
                clock);
        return new IdentityProvider(identitySync, repository);
    }

    /**
     * Clears all identity data.
     */
    @Override
    public void clear() {
        // Removes both the sync state and the identity database.
        repository.clear();
    }

    @Override
    public Optional<Identity> get() throws ControlledException {
        // Returns absent when nothing is stored, and throws if the stored state can't be mapped.
        return repository.findIdentity();
    }
}
