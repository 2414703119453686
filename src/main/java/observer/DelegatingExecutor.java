/*
 * Adapts a BackgroundExecutor to TaskExecutor by passing every task on unchanged; createDefault
 * wraps the executor that ExecutorProvider returns by default.
 */
package observer;

import concurrent.BackgroundExecutor;
import concurrent.ExecutorProvider;

public class DelegatingExecutor implements TaskExecutor {

    private BackgroundExecutor delegate;

    DelegatingExecutor(BackgroundExecutor backgroundExecutor) {
        this.delegate = backgroundExecutor;
    }

    public static TaskExecutor createDefault() {
        return new DelegatingExecutor(ExecutorProvider.getDefault());
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
