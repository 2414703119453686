/*
 * Holds two ints fixed at construction; the constructor takes the secondary value first, so
 * swapping the arguments swaps what the app sees.
 */
package com.fensatia.sdk.internal;

/**
 * The app-PIN sync event the app's AppPinListener receives for a flagged app-PIN config: its two
 * values, the secondary one first. Written from its caller (MessageDispatcher2).
 */
final class SignedRequest implements app.auth.sdk.PinSyncEvent {

    final int secondaryValue;
    final int primaryValue;

    SignedRequest(int secondaryValue, int primaryValue) {
        this.secondaryValue = secondaryValue;
        this.primaryValue = primaryValue;
    }
}
