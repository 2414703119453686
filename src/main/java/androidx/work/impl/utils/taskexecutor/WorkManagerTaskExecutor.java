/*
 * Runs background tasks through a SerialExecutorImpl wrapped around the executor given to the
 * constructor, and runs main-thread tasks by posting them to a Handler on the main Looper. The
 * serial executor and its Dispatcher are built once and shared by every caller.
 * getSerialDispatcher therefore returns one cached instance instead of using the interface
 * default, which wraps the executor again on each call.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

import concurrency.Dispatcher;
import concurrency.ExecutorDispatchers;

/**
 * {@link TaskExecutor} that runs background tasks serially on a given executor and posts
 * main thread tasks to the main looper.
 */
public class WorkManagerTaskExecutor implements TaskExecutor {

    private final SerialExecutorImpl serialExecutor;
    private final Dispatcher serialDispatcher;
    final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // Posting queues the task on the main message loop, so it does not run inline even
            // when execute is called from the main thread.
            mainThreadHandler.post(runnable);
        }
    };

    public WorkManagerTaskExecutor(Executor backgroundExecutor) {
        serialExecutor = new SerialExecutorImpl(backgroundExecutor);
        serialDispatcher = ExecutorDispatchers.from(serialExecutor);
    }

    @Override
    public Dispatcher getSerialDispatcher() {
        return serialDispatcher;
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public SerialExecutorImpl getSerialTaskExecutor() {
        return serialExecutor;
    }

}
