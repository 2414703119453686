/*
 * Only a container for the empty Listener marker interface.
 */
package com.fensatia.sdk.internal;

/**
 * Holds the Listener marker that NoOpListener implements; it adds no members and nothing calls
 * through it. Written from its implementor.
 */
public interface ListenerHost {
    interface Listener {
    }
}
