/*
 * Every caller of getDefault shares one pool; cached threads that stay idle for a minute end.
 */
package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import concurrency.threads.CountingThreadFactory;

/**
 * Holds the app's shared background executor: a pool of threads named background[0],
 * background[1], ... that grows with the work and reuses idle threads.
 */
public final class ExecutorProvider {
    private static final ExecutorService POOL =
            Executors.newCachedThreadPool(new CountingThreadFactory("background"));

    private ExecutorProvider() {
    }

    public static BackgroundExecutor getDefault() {
        // Each call returns a new adapter, but all of them post to the same pool.
        return POOL::execute;
    }
}
