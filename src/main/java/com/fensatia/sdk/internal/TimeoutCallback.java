/*
 * Declares one callback with no arguments and no result.
 */
package com.fensatia.sdk.internal;

/**
 * Run when a connection worker's connect timeout fires (ConnectTimeout calls it; ReconnectCallback
 * implements it). Written from its implementor.
 */
interface TimeoutCallback {
    void onTimeout();
}
