package com.fensatia.sdk.internal;

/**
 * The engine's push messaging: a {@link Message} to send and the {@link Callback} told of its
 * outcome, which PushMessageRequest pairs. Written from its callers; they call no members yet.
 */
public interface PushMessaging {

    /**
     * A push message to send.
     */
    interface Message {
    }

    /**
     * Receives the outcome of sending a push message.
     */
    interface Callback {
    }
}
