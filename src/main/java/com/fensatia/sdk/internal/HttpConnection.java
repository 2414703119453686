package com.fensatia.sdk.internal;

/**
 * A connection over HTTP(S) that ConnectionFactory opens for an http or https URL; it adds nothing
 * to the connection it is (it only closes). Written from its implementors (HttpUrlConnection,
 * MessageConnection).
 */
public interface HttpConnection extends ConnectionConfig {
}
