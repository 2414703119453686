package com.fensatia.sdk.internal;

/**
 * Holds the current token.
 */
public interface TokenListener
{

    /**
     * Retrieves the current token.
     *
     * @return the token.
     */
    Token getToken();

    /**
     * Reports whether a token is ready.
     */
    boolean isReady();

    /**
     * Sets the current token.
     *
     * @param token the token.
     */
    void setToken(Token token);

}
