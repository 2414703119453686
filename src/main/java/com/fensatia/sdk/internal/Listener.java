package com.fensatia.sdk.internal;

/**
 * Interface for observing various events.
 *
 */
public interface Listener {

    /**
     * Called with a request message.
     *
     * @param request the request
     */
    void onRequest(RequestMessage request);

    /**
     * Called with an envelope message.
     *
     * @param response the message
     */
    void onResponse(EnvelopeMessage response);

    /**
     * Called on start.
     */
    void start();
}
