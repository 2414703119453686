package com.fensatia.sdk.internal;

public class SessionOperation extends ChannelTask {
    private UniqueSet request;

    /**
     * @param manager The session manager handed to the base task.
     * @param request The request processed by this operation.
     */
    public SessionOperation(SessionManager manager, UniqueSet request) {
        // The base task gets the manager before the request is stored, so anything the base
        // constructor calls runs while the request is still null.
        super(manager);
        this.request = request;
        // Runs only after the request is set, so setup here can read it.
        startTimeout();
    }

    // Yields null when processing the request fails.
    private Object tryFetch() {
        try {
            return this.channel.createUpdate(request);
        } catch (GeneralException e) {
            return null;
        }
    }

    @Override
    final void onError(app.auth.sdk.AuthStatus code) {
        // An unsupported operation completes the task instead of being reported as an error.
        if (code == app.auth.sdk.AuthStatus.OPERATION_NOT_SUPPORTED) {
            complete();
            return;
        }
        ErrorTracker.record();
        super.onError(code);
    }

    @Override
    final boolean isDone() {
        return true;
    }

    @Override
    final boolean isSupported() {
        // Processes the request fully just to test for a non-null result, and buildResult
        // processes it again.
        return tryFetch() != null;
    }

    @Override
    public final Object buildResult() {
        return tryFetch();
    }

    @Override
    public final Object buildFailure() {
        return SessionOperation.class;
    }
}
