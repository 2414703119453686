/*
 * Posts stop, addEventListener and submit each as a Runnable to one executor, so they reach the
 * controller one at a time, in the order they were posted. isActive skips the queue and asks the
 * controller at once. The handle keeps no state of its own beyond the executor and controller,
 * both fixed at construction.
 */
package com.fensatia.sdk.internal;

/**
 * The client's handle on its controller ({@link ClientSession}): every call but isActive is posted
 * to the client's background executor, so the controller's work runs on that one thread whatever
 * thread the app calls from; isActive reads the controller's state at once. Written from its
 * callers (DefaultAuthClient, RequestDispatcher, PushMessageHandler) and the SessionHandle it
 * implements.
 */
public final class SessionHandleImpl implements SessionHandle {
    private final Executor2 executor;
    private final ClientSession controller;

    public SessionHandleImpl(Executor2 executor, ClientSession controller) {
        this.executor = executor;
        this.controller = controller;
    }

    @Override
    public final boolean isActive() {
        // Not posted, so it can run while queued work is still pending: stop() followed at once by
        // isActive() may still return true until the posted stop has run.
        return this.controller.isActive();
    }

    @Override
    public final void stop() {
        // Returns as soon as the task is posted; the controller stops later, on the executor's
        // thread.
        this.executor.post(new Runnable() {
            @Override
            public final void run() {
                SessionHandleImpl.this.controller.stop();
            }
        });
    }

    @Override
    public final void addEventListener(final app.auth.sdk.SdkCallback callback) {
        // The callback is captured as a final field of the Runnable, so the listener added is the
        // one passed even if the caller's variable changes.
        this.executor.post(new Runnable() {
            @Override
            public final void run() {
                SessionHandleImpl.this.controller.addEventListener(callback);
            }
        });
    }

    /**
     * A null callback submits without being told the outcome.
     */
    @Override
    public final void submit(final app.auth.sdk.SdkCallback callback) {
        // The callback, null included, goes to the controller's submit unchanged.
        this.executor.post(new Runnable() {
            @Override
            public final void run() {
                SessionHandleImpl.this.controller.submit(callback);
            }
        });
    }
}
