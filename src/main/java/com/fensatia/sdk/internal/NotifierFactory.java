/*
 * Holds no state, and each create call returns a new builder instance.
 */
package com.fensatia.sdk.internal;

/**
 * Makes the empty registration changes the app fills in ({@link PushMessageBuilder2}: no
 * identifier, no payload, no provider). Written from its callers (DefaultAuthClient, NotifierImpl).
 */
public final class NotifierFactory {

    public final PushRegistration.Builder create() {
        return new PushMessageBuilder2();
    }
}
