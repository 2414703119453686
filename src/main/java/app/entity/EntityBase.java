/*
 * Base repository that reads entity values from an EntityStore and gets each key's sync state and
 * scheduler from the shared EntityManager; clear() empties the store during an app reset.
 */
package app.entity;

import app.errors2.ControlledException;
import app.reset.AppListener;
import app.sync.SyncScheduler;
import app.sync.SyncStatus;
import observer.BaseSubject;

public abstract class EntityBase<T, K, O> extends BaseSubject<O> implements EntityReader<T, K>, EntityLookup<K>, AppListener {

    private final EntityManager entityManager;

    private final EntityStore store;

    protected EntityBase(EntityManager entityManager, EntityStore store) {
        this.entityManager = entityManager;
        this.store = store;
    }

    @Override
    public SyncStatus getState(K entity) {
        // Goes through getOrCreate, so asking for the state of an unseen key creates and caches a
        // scheduler for it.
        return entityManager.getOrCreate(entity).getSyncState();
    }

    @Override
    public void clear() throws ControlledException {
        store.clear();
    }

    @Override
    public T get(K entity) throws ControlledException {
        return (T) store.load(entity);
    }

    @Override
    public SyncScheduler getEntity(K entityId) {
        return entityManager.getOrCreate(entityId);
    }
}
