package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that can report whether it still has pending tasks.
 */
public interface SerialExecutor extends Executor {
    /**
     * @return {@code true} if there are any pending tasks.
     */
    boolean hasPendingTasks();
}
