/*
 * Creates threads from the platform default factory, each running its task through
 * PriorityRunnable, and names them name[0], name[1] and so on in creation order.
 */
package concurrency.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.common.base.Preconditions;

public class CountingThreadFactory implements ThreadFactory {
    private final String threadName;
    private final AtomicInteger threadCounter = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public CountingThreadFactory(String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // getAndIncrement gives each call a distinct index, starting from 0, even when threads are
        // created concurrently.
        int index = threadCounter.getAndIncrement();
        thread.setName(threadName + "[" + index + "]");
        return thread;
    }
}
