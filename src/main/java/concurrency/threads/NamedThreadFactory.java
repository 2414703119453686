/*
 * Creates threads from the platform default factory that run their tasks through PriorityRunnable;
 * every thread gets exactly the given name.
 */
package concurrency.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.common.base.Preconditions;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String threadName;

    public NamedThreadFactory(String name) {
        // A null name fails here with NullPointerException rather than later, at thread creation.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        thread.setName(this.threadName);
        return thread;
    }
}
