/*
 * Handles a PIN challenge by building an encoded channel and a result callback, and looking up the
 * stored value for the challenge id. The handler then receives that value's length together with
 * the callback.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.PinSource;
import app.auth.sdk.PinContext;
import app.auth.sdk.AppPinListener;
import app.auth.sdk.PinResponseEvent;

public final class RequestDispatcher2 {
    private final Transport session;
    private final AppPinListener handler;
    private final ExtendedRequest executor;

    public RequestDispatcher2(ExtendedRequest executor, Transport session, AppPinListener handler) {
        this.executor = executor;
        this.session = session;
        this.handler = handler;
    }

    public final void submit(final ChallengeImpl challenge, final PinSource pin) {
        final ResourceRepository dataStore = session.getCrypto();
        final EncodedChannel request = new EncodedChannel(session.getClock(), challenge);
        final PinContext callback = new ChallengeResultCallback(executor, challenge, request, dataStore, pin);
        // The lookup runs on the caller's thread before the task is queued, and only the length of
        // the found value is handed on.
        final PinResponseEvent request1 = new IntResult(dataStore.lookup(challenge.getId()).getValue().length());
        // The handler runs through the executor, so onPinResponse may run on another thread and
        // after submit returns.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                handler.onPinResponse(request1, callback);
            }
        });
    }
}
