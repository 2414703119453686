/*
 * Gathers in final fields, at construction, everything one session's bridge needs: the base URL,
 * three stores and the handler and session objects. None of them is exposed or changed after that.
 */
package com.fensatia.sdk.internal;

/**
 * Ties one session's stores (its protocol version, its certificate fingerprint entry and its
 * certificate pins, all keyed by the base URL) to the client session and to the session's request
 * handler. SessionManager builds it; nothing in the tree reads it. Written from that caller.
 */
final class SessionBridge {

    private final String baseUrl;
    /**
     * The store that holds the protocol version for the base URL.
     */
    private final KeyValueStorage versionStore;
    /**
     * The store that holds the certificate fingerprint entry.
     */
    private final SecureStore fingerprintStore;
    /**
     * The store that holds the certificate pins.
     */
    private final CacheStore pinStore;
    private final RequestHandler requestHandler;
    private final ClientSession clientSession;

    SessionBridge(String baseUrl, KeyValueStorage versionStore, SecureStore fingerprintStore, CacheStore pinStore, RequestHandler requestHandler, ClientSession clientSession) {
        this.baseUrl = baseUrl;
        this.versionStore = versionStore;
        this.fingerprintStore = fingerprintStore;
        this.pinStore = pinStore;
        this.requestHandler = requestHandler;
        this.clientSession = clientSession;
    }
}
