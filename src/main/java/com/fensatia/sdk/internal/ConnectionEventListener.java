/*
 * Listener contract: accepts tells whether a message kind is wanted, and onEvent receives an event
 * with its push envelope.
 */
package com.fensatia.sdk.internal;

public interface ConnectionEventListener {
    boolean accepts(ActionMessage.Kind kind);

    void onEvent(ActionMessage event, PushEnvelope envelope);
}
