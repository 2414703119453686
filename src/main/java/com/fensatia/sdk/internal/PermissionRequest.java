/*
 * Gives listeners a request object whose single action falls back to the default outcome when it
 * is called.
 */
package com.fensatia.sdk.internal;

/**
 * A permission request raised while collecting location data. Written from its caller
 * (PermissionListenerGroup), which only applies a request's default when nobody listens.
 */
public interface PermissionRequest {
    /**
     * The pending request handed to the permission listeners.
     */
    interface RequestResult {
        void applyDefault();
    }
}
