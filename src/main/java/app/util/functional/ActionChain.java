package app.util.functional;

import app.errors2.ControlledException;

/**
 * Runs a call that may fail with a {@link ControlledException} and hands its value to the success
 * consumer or its error to the error consumer. Written from its callers; only the members they
 * use are here. The call runs on the calling thread when {@link #run()} is called.
 */
public final class ActionChain<O> {

    private final ThrowingSupplier<O> callable;
    private Consumer<O> onSuccess = value -> { };
    private Consumer<ControlledException> onError = error -> { };

    private ActionChain(ThrowingSupplier<O> callable) {
        this.callable = callable;
    }

    public static <O> ActionChain<O> callable(ThrowingSupplier<O> callable) {
        return new ActionChain<>(callable);
    }

    public ActionChain<O> onSuccess(Consumer<O> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public ActionChain<O> onError(Consumer<ControlledException> onError) {
        this.onError = onError;
        return this;
    }

    public void run() {
        final O value;
        try {
            value = callable.execute();
        } catch (ControlledException e) {
            onError.accept(e);
            return;
        }
        onSuccess.accept(value);
    }
}
