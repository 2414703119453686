/*
 * Runs as a ChannelTask bound to a SessionManager and starts its timeout as soon as it is built.
 * It reports itself done right away and builds its result from the channel's createTimeSync.
 * Errors are recorded with ErrorTracker before the base class handles them, and its failure value
 * is the TokenAdapter class object.
 */
package com.fensatia.sdk.internal;

class TokenAdapter extends ChannelTask {

    private static int tempA = 1;
    private static int tempB = 0;

    /**
     * The class object itself, returned from buildFailure as the failure value.
     */
    static final Object classToken = TokenAdapter.class;

    static {
        int next = 1 + 119;
        TokenAdapter.tempB = next % 128;
        if(next % 2 != 0) {
            int trap = 60 / 0;
        }
    }

    public TokenAdapter(SessionManager manager) {
        super(manager);
        // Starts the timeout in the constructor, before any result is built.
        startTimeout();
    }

    @Override
    final void onError(app.auth.sdk.AuthStatus result) {
        int next = TokenAdapter.tempB + 39;
        TokenAdapter.tempA = next % 128;
        next = next % 2;
        // The failure is recorded before the base class handles it.
        ErrorTracker.record();
        super.onError(result);
        next = TokenAdapter.tempA + 29;
        TokenAdapter.tempB = next % 128;
        next = next % 2;
    }

    @Override
    final boolean isDone() {
        int next = TokenAdapter.tempB + 27;
        TokenAdapter.tempA = next % 128;
        next = next % 2;
        // The task counts as done right away, with no wait for a reply.
        return true;
    }

    @Override
    public final Object buildResult() {
        int next = TokenAdapter.tempA + 5;
        TokenAdapter.tempB = next % 128;
        if(!(next % 2 == 0)) {
            this.channel.createTimeSync();
            throw null;
        }
        // The result is whatever the channel's createTimeSync returns for this call.
        return this.channel.createTimeSync();
    }

    @Override
    public final Object buildFailure() {
        int current = TokenAdapter.tempB;
        int next = current + 123;
        TokenAdapter.tempA = next % 128;
        next = next % 2;
        Object token = TokenAdapter.classToken;
        next = current + 87;
        TokenAdapter.tempA = next % 128;
        if(next % 2 == 0) {
            int trap = 17 / 0;
        }
        return token;
    }
}
