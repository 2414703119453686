package com.fensatia.sdk.internal;

/**
 * Written from its implementor SessionManager.ManagedQueue: the members it overrides.
 */
public interface SessionRouter {
    int send(Object message);
    Object receive();
    void onConnected();
    void onDisconnected();
    void onClosed();
}
