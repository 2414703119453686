/*
 * Resolves an entity key to the sync scheduler that manages it.
 */
package app.entity;

import app.sync.SyncScheduler;

public interface EntityLookup<K> {

    SyncScheduler getEntity(K entity);

}
