/*
 * Runs a task; BaseSubject uses one to deliver each observer notification.
 */
package observer;

public interface TaskExecutor {

    void execute(Runnable task);
}
