/*
 * Callback that receives the DefaultAuthClient once it exists.
 */
package unnamed;

import app.auth.sdk.DefaultAuthClient;

/**
 * Told once the SDK client is available (MyApplication.whenSdkReady runs it at once when it is).
 */
public interface SdkReadyListener {
    void onSdkReady(DefaultAuthClient sdk);
}
