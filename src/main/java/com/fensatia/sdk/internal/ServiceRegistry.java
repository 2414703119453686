/*
 * Hands each build to a static encoder and returns the result as a plain Object; it holds no
 * state, so any number of calls can share one instance.
 */
package com.fensatia.sdk.internal;

/**
 * Builds the messages the client session sends on its own channel: the auth event it publishes for
 * an authentication and the request for where a service is served. The client's processors
 * (ContextualHandler) send what it builds. Written from its callers (LazyValueProvider,
 * CacheRowHandler).
 */
final class ServiceRegistry {

    /** The "auth_event" message for the authentication the info names. */
    final Object lookup(AttestationInfo info) {
        return AuthEventEncoder.encodeAuthEvent(info);
    }

    /** The "service_info" request for the service the row names (its key). */
    final Object visitCacheRow(CacheRow row) {
        return ServiceInfoCodec.buildServiceInfoRequest(row);
    }
}
