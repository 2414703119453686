/*
 * Uses its own Class object as a constant, unique key; the private constructor prevents any
 * instance.
 */
package com.fensatia.sdk.internal;

/**
 * The key the session's pending start operation is filed under; it completes when the server
 * starts (SessionEventHandler.onStart). Written from its caller.
 */
final class StartOperation {
    static final Object key = StartOperation.class;

    private StartOperation() {
    }
}
