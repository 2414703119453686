/*
 * Implements ProviderLookup by delegating to ClientSession.lookupSource, so lookups take that
 * class's lock and return null for an unknown key.
 */
package com.fensatia.sdk.internal;

/**
 * Finds a session by its provider key in the client session; call requests and the session's
 * event handler look their session up through it. Written from its callers (SessionManager,
 * CallRequest).
 */
final class ClientSessionAdapter implements ProviderLookup {

    private final ClientSession session;

    ClientSessionAdapter(ClientSession session) {
        this.session = session;
    }

    @Override
    public final SessionManager lookup(String key) {
        return this.session.lookupSource(key);
    }
}
