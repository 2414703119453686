/*
 * Callback that receives a client configuration and an authentication request in a single call.
 */
package com.fensatia.sdk.internal;

public interface ResultListener2 {
    void onResult(app.auth.sdk.ClientConfig config, app.auth.sdk.AuthRequest request);
}
