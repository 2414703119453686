/*
 * Turns every way a wait can end into a ControlledException: the failure's own ControlledException
 * passes through, other failures and timeouts become executor errors, and cancellation or
 * interruption become cancellation errors. On interruption the thread's interrupt flag is set
 * again before the throw. A timed-out future is left running; only the wait ends.
 */
package concurrency;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import lombok.SneakyThrows;

/**
 * Blocks the calling thread until a future completes and returns its value. A ControlledException
 * that the future failed with is thrown as it is, without being declared; a wait that ends any
 * other way throws a ControlledException of its own.
 */
public final class FutureUtil {

    private FutureUtil() {
    }

    /**
     * unwrap returns a plain Exception, so SneakyThrows is what lets it be thrown without a throws
     * clause.
     */
    @SneakyThrows
    public static <T> T await(Future<T> future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw unwrap(e);
        } catch (InterruptedException e) {
            throw interrupted(e);
        } catch (CancellationException e) {
            throw ControlledException.builder(CoreError.cancellationError()).setCause(e).build();
        }
    }

    @SneakyThrows
    public static <T> T await(Future<T> future, long timeout, TimeUnit unit) {
        try {
            return future.get(timeout, unit);
        } catch (ExecutionException e) {
            throw unwrap(e);
        } catch (InterruptedException e) {
            throw interrupted(e);
        } catch (TimeoutException e) {
            // For a wait of 5 and TimeUnit.SECONDS, the two placeholders take 5 and SECONDS.
            throw ControlledException.builder(CoreError.executorError())
                    .setFormattedMessage("No result within {} {}.", timeout, unit)
                    .setCause(e)
                    .build();
        } catch (CancellationException e) {
            throw ControlledException.builder(CoreError.cancellationError()).setCause(e).build();
        }
    }

    private static Exception unwrap(ExecutionException e) {
        if (e.getCause() instanceof ControlledException) {
            return (ControlledException) e.getCause();
        }
        // The cause is the task's own exception, not the ExecutionException around it.
        return ControlledException.builder(CoreError.executorError()).setCause(e.getCause()).build();
    }

    private static ControlledException interrupted(InterruptedException e) {
        // Restores the interrupt flag that InterruptedException cleared, so code further up can
        // still see it.
        Thread.currentThread().interrupt();
        return ControlledException.builder(CoreError.cancellationError()).setCause(e).build();
    }
}
