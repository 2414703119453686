package com.fensatia.sdk.internal;

/**
 * Callback that receives a client configuration together with an authentication request.
 */
public interface ResultListener2 {
    void onResult(OperationStatus.ClientConfig config, OperationStatus.AuthRequest request);
}
