/*
 * One-method interface: clear discards the held session, whichever class holds it.
 */
package session;

/**
 * Holds the MWS session of the app instance; clear drops it, so the next call opens a new one.
 * Written from its callers: SessionTokenManager implements it, LogoutPerformer clears it on logout,
 * and the MWS module binds it for the reset and logout definitions.
 */
public interface SessionCache {

    void clear();
}
