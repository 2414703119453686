/*
 * Runs a Task and returns a value of its type T.
 */
package work.tasks;

import markers.InterfaceMarker;

@InterfaceMarker
public interface TaskRunner {

    public interface Task<T> {
        public T execute();
    }

    public <T> T runTask(Task<T> task);
}
