/*
 * Channel task whose timeout starts at construction; success builds the channel's response from
 * the stored body, and each error is recorded before base handling.
 */
package com.fensatia.sdk.internal;

class ObjectHolder extends ChannelTask {
    private ResponseBody2 body;

    static final Object MARKER;

    static {
        MARKER = ObjectHolder.class;
    }

    public ObjectHolder(final SessionManager sessionManager, final ResponseBody2 body) {
        super(sessionManager);
        this.body = body;
        startTimeout();
    }

    @Override
    final void onError(final app.auth.sdk.AuthStatus code) {
        ErrorTracker.record();
        super.onError(code);
    }

    @Override
    public final Object buildResult() {
        return channel.createResponse(body);
    }

    @Override
    public final Object buildFailure() {
        // The failure result is the shared MARKER, comparable by identity.
        return MARKER;
    }
}
