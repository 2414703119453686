package com.fensatia.sdk.internal;

public interface MessageHandler {
    void onEvent(PushEnvelope envelope);

    boolean canHandle(MessageHeader header);
}
