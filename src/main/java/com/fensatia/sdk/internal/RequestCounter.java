package com.fensatia.sdk.internal;

/**
 * The client's request counter, made once per client (DefaultAuthClient) and handed to the
 * channel handler (ChannelHandlerImpl, SessionDispatcher); no member of it is called in the tree.
 * Written from its callers.
 */
public final class RequestCounter {
}
