/*
 * Receives the outcome of reading an offline code; the registration may be null, as
 * OfflineQrCode.handle passes it.
 */
package unnamed;

import app.auth.sdk.ClientConfig;

/**
 * Told what an offline code held: its request, or why there is none.
 */
public interface AuthRequestListener {
    void onRequest(ClientConfig registration, OfflineAuthRequest request);

    void onFailure(ClientConfig registration, RequestFailure failure);
}
