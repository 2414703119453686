/*
 * Persistence contract keyed by Object: load a value, refresh it, and give its initial sync state;
 * it can also be cleared during an app reset.
 */
package app.entity;

import app.errors2.ControlledException;
import app.reset.AppListener;
import app.sync.SyncState;

public abstract class EntityStore implements AppListener {

    public abstract Object load(Object entityId) throws ControlledException;

    public abstract void refresh(Object entityId) throws ControlledException;

    public abstract SyncState getMetadata(Object entityId);

}
