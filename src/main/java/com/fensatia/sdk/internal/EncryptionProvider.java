package com.fensatia.sdk.internal;

/**
 * The keys a session's channel is encrypted with; the channel hands it to its transport when it
 * opens a connection (TransportProvider.open). Written from its callers (SessionManager,
 * AbstractChannel), which call no member on it.
 */
public interface EncryptionProvider {
}
