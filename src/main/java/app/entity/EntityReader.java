/*
 * Read access per key: current sync status and the loaded value.
 */
package app.entity;

import app.errors2.ControlledException;
import app.sync.SyncStatus;

public interface EntityReader<T, K> {

    SyncStatus getState(K entity);

    T get(K entity) throws ControlledException;

}
