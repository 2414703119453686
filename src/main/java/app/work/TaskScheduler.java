package app.work;

import androidx.annotation.NonNull;

/**
 * Runs runnables now or after a delay in milliseconds.
 */
public interface TaskScheduler {

    /**
     * Schedule.
     *
     * @param delayInMillis Delay before the runnable is run
     * @param r             Runnable
     */
    void schedule(long delayInMillis, @NonNull Runnable r);

    /**
     * Removes the runnable.
     *
     * @param r Runnable
     */
    void execute(@NonNull Runnable r);
}
