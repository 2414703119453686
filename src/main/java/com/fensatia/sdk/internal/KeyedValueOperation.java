/*
 * Wraps a single channel request that builds a context answer from the stored source and config,
 * with its timeout started at construction. Both isSupported and buildResult call the channel
 * again, and errors are counted by ErrorTracker before the base task handles them.
 */
package com.fensatia.sdk.internal;

class KeyedValueOperation extends ChannelTask {
    private ResponseData source;
    private Status config;

    KeyedValueOperation(SessionManager manager, ResponseData source, Status config) {
        super(manager);
        this.source = source;
        this.config = config;
        startTimeout();
    }

    private Object tryFetch() {
        try {
            return this.channel.createContextAnswer(this.source, this.config);
        } catch (GeneralException e) {
            return null;
        }
    }

    @Override
    final void onError(app.auth.sdk.AuthStatus code) {
        ErrorTracker.record();
        super.onError(code);
    }

    @Override
    final Object buildResult() {
        return this.tryFetch();
    }

    @Override
    final Object buildFailure() {
        // The failure value is the class object itself, not an instance.
        return KeyedValueOperation.class;
    }

    @Override
    final boolean isSupported() {
        return this.tryFetch() != null;
    }
}
