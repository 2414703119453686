/*
 * Forwards one OTP event to every registered listener in iteration order. It logs at level 5 when
 * no listeners are registered or when an entry is null.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import app.auth.sdk.OtpListener;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.OtpSource;

public final class OtpListenerDispatcher extends ListenerBase implements OtpListener {
    
    
    @Override
    public final void onOtpEvent(ClientConfig header, OtpSource otpSource) {
        if (getListeners().isEmpty()) {
            Logger2.logMessage(5, "OtpListener not set");
        }
        Iterator it = getListeners().iterator();
        while (it.hasNext()) {
            OtpListener otpListener = (OtpListener) it.next();
            // unitValue stays null only for a null entry, which triggers the log below. The event
            // still reaches the remaining listeners.
            kotlin.Unit unitValue = null;
            if (otpListener != null) {
                otpListener.onOtpEvent(header, otpSource);
                unitValue = kotlin.Unit.INSTANCE;
            }
            if (unitValue == null) {
                String message = "Null OtpListener in listeners";
                Logger2.logMessage(5, message);
            }
        }
    }
}
