/*
 * Holds listeners through ListenerBase and forwards each onError, with the same config and detail,
 * to every non-null listener in iteration order. An empty set or a null entry is only logged.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import app.auth.sdk.ClientConfig;
import app.auth.sdk.ErrorCallback;
import app.auth.sdk.ErrorDetail;

/**
 * Fans the transaction data ("t_data") a server sent out to every registered ErrorCallback, as
 * NotifyMultiListener does for notifications. Written from its caller (SessionEventHandler.showError,
 * through ServiceContainer).
 */
public final class TDataListenerGroup extends ListenerBase implements ErrorCallback {

    @Override
    public final void onError(ClientConfig config, ErrorDetail detail) {
        // An empty listener set only logs a warning, and the loop below then does nothing.
        if (getListeners().isEmpty()) {
            Logger2.logMessage(5, "ErrorCallback not set");
        }
        // The listener set is read again here rather than reusing the one checked above.
        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            ErrorCallback listener = (ErrorCallback) iterator.next();
            // A null entry is logged and skipped, so delivery still reaches the remaining listeners.
            if (listener != null) {
                // An exception thrown by one listener ends the loop, so listeners after it are not
                // called.
                listener.onError(config, detail);
            } else {
                Logger2.logMessage(5, "Null ErrorCallback in listeners");
            }
        }
    }
}
