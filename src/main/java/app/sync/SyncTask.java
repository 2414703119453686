package app.sync;

import app.errors2.ControlledException;

/**
 * A synchronization task.
 */
public interface SyncTask {

    /**
     * Executes the task.
     */
    void run() throws ControlledException;

}
