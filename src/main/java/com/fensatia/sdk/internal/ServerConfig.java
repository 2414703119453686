/*
 * Holds one session's connection settings as mutable package-private fields with no checks; a
 * field left unset stays null or 0.
 */
package com.fensatia.sdk.internal;

/**
 * Where one session connects and as what: the eSocket host and port, the connection token, the
 * base URL the session's stores are keyed by, and the connection id the app sees. Plain fields,
 * written from its caller (SessionManager).
 */
final class ServerConfig {
    String host;
    int port;
    String token;
    String baseUrl;
    String connectionId;
}
