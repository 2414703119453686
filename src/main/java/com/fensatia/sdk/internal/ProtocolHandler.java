/*
 * Callback interface extending VectorFilter for request, response, message and close events.
 */
package com.fensatia.sdk.internal;

public interface ProtocolHandler extends VectorFilter {
    public void onRequest(AttestationInfo profile);
    public void onResponse(ItemHolder options);
    public void onMessage(CacheRow message);
    public void onClosed();
}
