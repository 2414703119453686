package com.fensatia.sdk.internal;

import java.util.List;

public interface Subscriptions {
    /**
     * Registers a subscriber; removal takes a Listener2, not a DeviceId.
     */
    void register(DeviceId subscriber);

    void unregister(Listener2 subscriber);

    List list();
}
