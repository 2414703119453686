/*
 * A single method, so a lambda or method reference can implement it.
 */
package concurrent;

/**
 * Runs tasks off the calling thread.
 */
public interface BackgroundExecutor {
    void execute(Runnable task);
}
