/*
 * Holds one token under the object's own lock, so a token set on one thread is seen by another.
 * Each set replaces the previous token.
 */
package com.fensatia.sdk.internal;

/**
 * Holds the last token the server sent (SessionEventHandler.showInput); it is ready once a token
 * has been set. Written from its callers.
 */
final class TokenQueue implements TokenListener {

    /**
     * Null until setToken is called; setting null makes isReady false again.
     */
    private Token token;

    @Override
    public final synchronized Token getToken() {
        return this.token;
    }

    @Override
    public final synchronized boolean isReady() {
        return this.token != null;
    }

    @Override
    public final synchronized void setToken(Token token) {
        this.token = token;
    }
}
