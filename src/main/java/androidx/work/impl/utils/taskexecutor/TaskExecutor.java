package androidx.work.impl.utils.taskexecutor;

import annotations.RestrictedApi;

import java.util.concurrent.Executor;

import concurrency.Dispatcher;
import concurrency.ExecutorDispatchers;

/**
 * Provides the executors used for background work and for main thread work.
 */
@RestrictedApi
public interface TaskExecutor {

    /**
     * Returns the {@link SerialExecutor} for executing background tasks.
     */
    SerialExecutor getSerialTaskExecutor();


    /**
     * Returns an {@link Executor} for executing tasks on the main thread.
     */
    Executor getMainThreadExecutor();

    /**
     * Returns a {@link Dispatcher} created from {@link #getSerialTaskExecutor()}.
     */
    default Dispatcher getSerialDispatcher() {
        // Builds a new dispatcher on every call; implementations that hand out the same dispatcher
        // repeatedly should override this.
        return ExecutorDispatchers.from(getSerialTaskExecutor());
    }

    /**
     * Executes the given {@link Runnable} on the serial task executor.
     *
     * @param runnable The runnable to execute.
     */
    default void executeOnTaskThread(Runnable runnable) {
        // Tasks go through the serial executor, so they run one after another rather than
        // concurrently.
        getSerialTaskExecutor().execute(runnable);
    }
}
