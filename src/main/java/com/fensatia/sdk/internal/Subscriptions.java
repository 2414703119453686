package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import java.util.List;

public interface Subscriptions {
    /**
     * Registers a subscriber; removal takes a Listener2, not a ByteString.
     */
    void register(ByteString subscriber);

    void unregister(Listener2 subscriber);

    List list();
}
