/*
 * Adapts suppliers, consumers and runnables to one throwing function and collects the callbacks in
 * mutable fields through fluent setters. Each run call submits two jobs to the default background
 * executor: the FutureTask holding the action, and a waiter that blocks on it and posts the
 * outcome to the main looper. The static timeout is shared by every chain and read once when run
 * starts. Callbacks are read only at delivery, so all setters must be called before run.
 */
package app.util.functional;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Throwables;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.timing.Timeout;
import concurrent.BackgroundExecutor;
import concurrent.ExecutorProvider;

/**
 * Runs one action off the calling thread and hands its outcome to the callbacks on the main
 * thread, in order: the value to onSuccess and then onComplete, or the ControlledException to
 * onError. The action gets the input set by withInput; the two-argument callbacks get that input
 * as their source.
 *
 * @param <I> The type of the action's input ({@link Void} when it takes none).
 * @param <O> The type of the action's result ({@link Void} when it returns none).
 */
public final class ActionChain<I, O> {

    /**
     * How long a chain waits for its action before it reports an executor error; none when null.
     */
    private static Timeout defaultTimeout;

    private final ThrowingFunction<I, O> action;
    private I input;
    private BiConsumer<I, O> successCallback;
    private Action completeCallback;
    private ErrorCallback<I> errorCallback;

    private ActionChain(ThrowingFunction<I, O> action) {
        this.action = action;
    }

    public static void setDefaultTimeout(Timeout timeout) {
        // Static, so it applies to every chain run afterwards; chains already running keep the
        // value they copied.
        defaultTimeout = timeout;
    }

    public static <I, O> ActionChain<I, O> fromFunction(ThrowingFunction<I, O> function) {
        return new ActionChain<>(function);
    }

    public static <O> ActionChain<Void, O> fromCallable(ThrowingSupplier<O> supplier) {
        // The function's parameter is ignored, so withInput has no effect on a supplier chain.
        return new ActionChain<>(unused -> supplier.execute());
    }

    public static <I> ActionChain<I, Void> fromConsumer(ThrowingConsumer<I> consumer) {
        return new ActionChain<>(value -> {
            consumer.acceptOrFail(value);
            // Returns null as the Void result, so a success callback sees null as its value.
            return null;
        });
    }

    public static ActionChain<Void, Void> fromAction(ThrowingRunnable runnable) {
        return new ActionChain<>(unused -> {
            runnable.execute();
            return null;
        });
    }

    public ActionChain<I, O> withInput(I input) {
        this.input = input;
        return this;
    }

    public ActionChain<I, O> onSuccess(Consumer<O> callback) {
        // Wraps the one-argument callback and drops the source; a later onSuccess or onError
        // replaces the earlier callback rather than adding one.
        return onSuccess((source, value) -> callback.accept(value));
    }

    public ActionChain<I, O> onSuccess(BiConsumer<I, O> callback) {
        this.successCallback = callback;
        return this;
    }

    public ActionChain<I, O> onComplete(Action callback) {
        this.completeCallback = callback;
        return this;
    }

    public ActionChain<I, O> onError(ErrorHandler callback) {
        return onError((source, error) -> callback.handleError(error));
    }

    public ActionChain<I, O> onError(ErrorCallback<I> callback) {
        this.errorCallback = callback;
        return this;
    }

    /**
     * Starts the action on the background executor and returns at once.
     */
    public void run() {
        final Timeout timeout = defaultTimeout;
        // The FutureTask catches what apply throws, so get reports it as an ExecutionException
        // carrying the original cause.
        final FutureTask<O> task = new FutureTask<>(() -> action.apply(input));
        final BackgroundExecutor executor = ExecutorProvider.getDefault();
        executor.execute(task);
        // The waiter holds an executor thread for the whole wait, which is how the timeout is
        // applied without blocking the caller.
        executor.execute(() -> awaitAndDeliver(task, timeout));
    }

    private void awaitAndDeliver(FutureTask<O> task, Timeout timeout) {
        try {
            final O value = timeout == null
                    ? task.get() : task.get(timeout.toMillis(), TimeUnit.MILLISECONDS);
            onMainThread(() -> deliverSuccess(value));
        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
            // A ControlledException goes to the error callback only; onSuccess and onComplete are
            // then not called.
            if (cause instanceof ControlledException) {
                onMainThread(() -> deliverError((ControlledException) cause));
            } else {
                // Anything but a ControlledException is a fault: it is thrown on the main thread.
                onMainThread(() -> {
                    // A RuntimeException or Error is rethrown as is and a checked exception is
                    // wrapped, so it propagates out of the posted runnable on the main thread.
                    Throwables.throwIfUnchecked(cause);
                    throw new IllegalStateException(cause);
                });
            }
        } catch (TimeoutException e) {
            // cancel(true) interrupts the action's thread if it is still running; any value it
            // later produces is dropped.
            task.cancel(true);
            final ControlledException error = ControlledException.builder(CoreError.executorError())
                    .setFormattedMessage("The action did not finish within {}.", timeout)
                    .setCause(e)
                    .build();
            onMainThread(() -> deliverError(error));
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the catch cleared, so the executor thread can still
            // see it.
            Thread.currentThread().interrupt();
            final ControlledException error = ControlledException.builder(CoreError.cancellationError())
                    .setCause(e)
                    .build();
            onMainThread(() -> deliverError(error));
        }
    }

    private void deliverSuccess(O value) {
        // onComplete follows only a success, and it runs even when no success callback is set.
        if (successCallback != null) {
            successCallback.accept(input, value);
        }
        if (completeCallback != null) {
            completeCallback.run();
        }
    }

    private void deliverError(ControlledException error) {
        // With no error callback set, the error is not reported anywhere.
        if (errorCallback != null) {
            errorCallback.handleWithError(input, error);
        }
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
