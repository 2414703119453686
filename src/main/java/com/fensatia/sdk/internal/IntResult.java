/*
 * An immutable event carrying only an int length. The stored value itself is never part of the
 * event.
 */
package com.fensatia.sdk.internal;

/**
 * The app-PIN response event the app's AppPinListener receives when the PIN is kept by the engine:
 * the length of the stored value. Written from its callers (MessageDispatcher2,
 * RequestDispatcher2).
 */
final class IntResult implements app.auth.sdk.PinResponseEvent {

    final int length;

    IntResult(int length) {
        this.length = length;
    }
}
