package com.fensatia.sdk.internal;

import app.auth.sdk.PinSource;
import app.auth.sdk.ResultCallback;
import app.auth.sdk.Handler;
import app.auth.sdk.InputRequest;

public final class RequestDispatcher2 {
    private final Transport session;
    private final Handler handler;
    private final ExtendedRequest executor;

    public RequestDispatcher2(ExtendedRequest executor, Transport session, Handler handler) {
        this.executor = executor;
        this.session = session;
        this.handler = handler;
    }

    public final void submit(final ChallengeImpl challenge, final PinSource pin) {
        final ResourceRepository dataStore = session.getRepository();
        final EncodedChannel request = new EncodedChannel(session.getChannel(), challenge);
        final ResultCallback callback = new ChallengeResultCallback(executor, challenge, request, dataStore, pin);
        final InputRequest request1 = new FixedLengthInputRequest(dataStore.get(challenge.getId()).getValue().length());
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                handler.handle(request1, callback);
            }
        });
    }
}
