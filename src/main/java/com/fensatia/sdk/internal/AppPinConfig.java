/*
 * Copies the three option values once, in the constructor, into final fields, so later changes to
 * the options object do not reach it and the getters return those copies.
 */
package com.fensatia.sdk.internal;

/**
 * The app PIN settings of a call request, taken from its "app_pin" options: whether a new PIN may
 * be enrolled (flagged) and the PIN's length limits, maximum first. CallRequest makes it and
 * MessageDispatcher2 reads it. Written from its callers.
 */
public final class AppPinConfig {
    private final boolean flagged;
    private final int primaryValue;
    private final int secondaryValue;

    public AppPinConfig(app.auth.sdk.AppPinOptions options) {
        // A null options object throws NullPointerException here, before any field is set.
        this.flagged = options.allowAppPinEnrolment;
        this.primaryValue = options.maxLength;
        this.secondaryValue = options.minLength;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final int getPrimaryValue() {
        return this.primaryValue;
    }

    public final int getSecondaryValue() {
        return this.secondaryValue;
    }
}
