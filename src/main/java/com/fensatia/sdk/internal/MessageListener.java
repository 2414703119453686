/*
 * canHandle tests a message kind, and onEvent then receives the whole envelope.
 */
package com.fensatia.sdk.internal;

public interface MessageListener {
    void onEvent(PushEnvelope envelope);

    boolean canHandle(MessageHeader header);
}
