/*
 * Keeps one SyncScheduler per entity id, built lazily on first request and cached in a map. Each
 * scheduler runs an UpdateTask that refreshes the store and then tells the EntityObserver that the
 * id changed. The scheduler's SyncStateListener callback makes the observer invalidate that id.
 * getOrCreate is synchronized on the manager, so concurrent callers asking for the same id share
 * one scheduler.
 */
package app.entity;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import app.errors2.ControlledException;
import app.sync.SyncScheduler;
import app.sync.SyncTask;
import device2.Clock;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityManager {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final WorkScheduler worker;

    private final EntityObserver listener;

    private final EntityStore store;

    private final Clock registry;

    /**
     * Raw map from entity id to its SyncScheduler; create() supplies an empty HashMap, so ids are
     * matched by equals and hashCode.
     */
    private final Map entities;

    EntityManager(WorkScheduler worker, EntityObserver listener, EntityStore store, Clock registry, Map entities) {
        this.worker = worker;
        this.listener = listener;
        this.store = store;
        this.registry = registry;
        this.entities = entities;
    }

    public static EntityManager create(WorkScheduler worker, EntityObserver listener, EntityStore store, Clock registry) {
        return new EntityManager(worker, listener, store, registry, new HashMap());
    }

    private void onEntityEvicted(Object entityId) {
        listener.invalidate(entityId);
    }

    synchronized SyncScheduler getOrCreate(Object entityId) {
        SyncScheduler task = (SyncScheduler)entities.get(entityId);
        if (task == null) {
            // Seeds the new scheduler with the store's current metadata for this id.
            task = SyncScheduler.create(logger, worker, registry, new UpdateTask(entityId, store, listener), store.getMetadata(entityId));

            final EntityManager self = this;
            // Each SyncStateListener call from this scheduler invalidates this id through the
            // observer.
            task.addObserver((SyncScheduler.SyncStateListener) ()->self.onEntityEvicted(entityId));

            entities.put(entityId, task);
        }
        return task;
    }

    static class UpdateTask implements SyncTask {

        private final Logger logger = LoggerFactory.getLogger(getClass());

        private final Object entityId;

        private final EntityStore store;

        private final EntityObserver listener;

        UpdateTask(Object entityId, EntityStore store, EntityObserver listener) {
            this.entityId = entityId;
            this.store = store;
            this.listener = listener;
        }

        @Override
        public void run() throws ControlledException {
            logger.debug("Updating the entity state for the given id: {}.", this.entityId);
            // Refresh runs before the notification, so observers read updated data; if refresh
            // throws, notifyChanged is skipped and the ControlledException leaves run().
            store.refresh(entityId);
            logger.debug("Notifying about entity change with id: {}.", this.entityId);
            listener.notifyChanged(entityId);
        }
    }
}
