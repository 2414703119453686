/*
 * Runs a signup request as a ChannelTask and reports its outcome to an optional SignupCallback
 * through the supplied executor. buildResult asks the channel to create a reply from the
 * SignupData; a GeneralException there is reported as UNSUPPORTED_VERSION through onError and
 * yields null. onError and notifySuccess post the callback work to the executor, giving the
 * callback a fresh SecureDataSession over the connection and logging whether or not a callback
 * exists.
 */
package com.fensatia.sdk.internal;

class SignupOperation extends ChannelTask {
    /**
     * Outer counters start with stateA odd and stateB even, and every update in this class keeps
     * that parity, so the throwing branches are not taken.
     */
    private static int stateA = 1;
    private static int stateB;

    /**
     * The class object itself serves as the tag that buildFailure returns.
     */
    static final Object SIGNUP_TAG;

    private app.auth.sdk.SignupCallback keyStore;
    private SignupData requestBuilder;
    private final ExtendedRequest executor;

    static {
        int i = 1 + 27;
        stateB = i % 128;
        boolean odd = i % 2 != 0;
        SIGNUP_TAG = SignupOperation.class;
    }

    SignupOperation(SessionManager source, app.auth.sdk.SignupCallback keyStore, SignupData requestBuilder, ExtendedRequest executor) {
        super(source);
        this.keyStore = keyStore;
        this.requestBuilder = requestBuilder;
        this.executor = executor;
        // startTimeout is called last, so the timer starts only after the callback, request data
        // and executor are in place.
        startTimeout();
    }

    @Override
    final void onError(app.auth.sdk.AuthStatus authStatus) {
        executor.execute(new Runnable() {
            // Each anonymous runnable has its own counters, starting at 0, that shadow the outer
            // ones; 0 + 117 is odd, so run goes on to the callback.
            private static int stateA;
            private static int stateB = 1;
            @Override
            public final void run() {
                int i = stateA + 117;
                stateB = i % 128;
                boolean even = i % 2 == 0;
                if (even) {
                    throw null;
                }
                if (keyStore != null) {
                    keyStore.onError(new SecureDataSession(SignupOperation.this.connection), authStatus);
                    int i2 = stateA + 41;
                    stateB = i2 % 128;
                    if (i2 % 2 != 0) {
                    }
                }
                Logger2.logWithDetails(3, authStatus.toString(), "signup", "onError");
            }
        });
        // The superclass handler runs at once on the calling thread, while the callback runs
        // whenever the executor gets to it, so their order is not fixed.
        super.onError(authStatus);
        int i = stateA + 39;
        stateB = i % 128;
        if (i % 2 != 0) {
        }
    }

    @Override
    final Object buildResult() {
        int i = stateB + 31;
        stateA = i % 128;
        if (i % 2 == 0) {
            fetchSignupData();
            throw null;
        }
        Object signupData = fetchSignupData();
        int i2 = stateB + 93;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return signupData;
    }

    private Object fetchSignupData() {
        int i = stateA + 101;
        stateB = i % 128;
        boolean odd = i % 2 != 0;
        Object buildRequest;
        try {
            buildRequest = this.channel.createReply(requestBuilder);
        } catch (GeneralException ex) {
            // Version errors become an UNSUPPORTED_VERSION report, and null is returned in place
            // of a request.
            onError(app.auth.sdk.AuthStatus.UNSUPPORTED_VERSION);
            return null;
        }
        int i3 = stateA + 53;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return buildRequest;
    }

    @Override
    final Object buildFailure() {
        int i = stateA + 33;
        stateB = i % 128;
        boolean odd = i % 2 != 0;
        Object obj = SIGNUP_TAG;
        int i2 = stateB + 85;
        stateA = i2 % 128;
        if (!(i2 % 2 == 0)) {
        }
        return obj;
    }

    final void notifySuccess() {
        executor.execute(new Runnable() {
            private static int stateA;
            private static int stateB = 1;
            @Override
            public final void run() {
                // With this runnable's stateA fixed at 0, 0 + 123 is odd, so the first branch runs
                // and the division branch is skipped.
                int i = stateA + 123;
                stateB = i % 128;
                if (i % 2 != 0) {
                    if (keyStore == null) {
                        Logger2.logDebug("signup", "onSuccess");
                        return;
                    }
                } else {
                    app.auth.sdk.SignupCallback keyStore = SignupOperation.this.keyStore;
                    int i2 = 8 / 0;
                    if (keyStore == null) {
                        Logger2.logDebug("signup", "onSuccess");
                        return;
                    }
                }
                keyStore.onSuccess(new SecureDataSession(SignupOperation.this.connection));
                int i3 = stateA + 97;
                stateB = i3 % 128;
                if (i3 % 2 != 0) {
                }
                Logger2.logDebug("signup", "onSuccess");
            }
        });
        int i = stateA + 67;
        stateB = i % 128;
        if (i % 2 != 0) {
        }
    }
}
