package app.auth.sdk;

/**
 * Told of the transaction data ("t_data") the server sent for a service. Written from its callers
 * (the engine's SessionEventHandler).
 */
public interface ErrorCallback {
    void onError(ClientConfig clientConfig, ErrorDetail detail);
}
