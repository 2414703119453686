/*
 * A single-method interface: implementations release their connection in close, which may throw
 * IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A connection opened from a URL (ConnectionFactory, HttpClient.connect, NetworkConnection.configure):
 * the base of the stream connections, which only closes. Written from its callers.
 */
public interface ConnectionConfig {
    void close() throws IOException;
}
