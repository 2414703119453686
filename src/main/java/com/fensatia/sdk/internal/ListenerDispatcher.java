/*
 * Forwards register and unregister notifications carrying a client config to each listener held by
 * ListenerBase, in iteration order. An empty list logs a "not set" message. Null entries are
 * logged and skipped rather than ending the loop.
 */
package com.fensatia.sdk.internal;

import kotlin.Unit;

import java.util.Iterator;

public final class ListenerDispatcher extends ListenerBase implements app.auth.sdk.RegisterListener {
    private static int counter;
    private static int toggle = 1;

    /**
     * With no listeners, the "not set" message is the only effect. An exception from a listener
     * propagates and stops delivery to the listeners after it.
     */
    @Override
    public final void notifyUnregister(app.auth.sdk.ClientConfig clientConfig) {
        int i = counter + 63;
        toggle = i % 128;
        if (i % 2 == 0) {
            getListeners().isEmpty();
            throw null;
        }
        if ((getListeners().isEmpty() ? 35 : 54) == 35) {
            Logger2.logMessage(5, "RegisterListener not set");
        }
        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            int i1 = toggle + 61;
            counter = i1 % 128;
            int i2 = i1 % 2;
            app.auth.sdk.RegisterListener listener = (app.auth.sdk.RegisterListener) iterator.next();
            Unit unitValue;
            // Unit.INSTANCE marks a delivered call. null marks a null entry, and the check below
            // logs it.
            if (listener != null) {
                listener.notifyUnregister(clientConfig);
                unitValue = Unit.INSTANCE;
                int i3 = toggle + 101;
                counter = i3 % 128;
                int i4 = i3 % 2;
            } else {
                unitValue = null;
            }
            // A null entry logs and continues, so one null does not block later listeners.
            if ((unitValue == null ? 22 : 32) != 32) {
                Logger2.logMessage(5, "Null RegisterListener in listeners");
                continue;
            }
            int i3 = toggle + 89;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }
        int i1 = counter + 13;
        toggle = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Same delivery as notifyUnregister, but calls notifyRegister on each listener. An empty list
     * logs first and the loop then does nothing.
     */
    @Override
    public final void notifyRegister(app.auth.sdk.ClientConfig clientConfig) {
        if ((getListeners().isEmpty() ? 0 : 1) != 1) {
            int i = toggle + 47;
            counter = i % 128;
            int i1 = i % 2;
            Logger2.logMessage(5, "RegisterListener not set");
        }
        Iterator iterator = getListeners().iterator();
        int i = counter + 17;
        toggle = i % 128;
        int i1 = i % 2;
        while ((iterator.hasNext() ? 1 : 0) == 1) {
            int i2 = toggle + 31;
            counter = i2 % 128;
            int i3 = i2 % 2;
            app.auth.sdk.RegisterListener listener = (app.auth.sdk.RegisterListener) iterator.next();
            Unit unitValue;
            if ((listener != null ? 1 : 0) != 1) {
                unitValue = null;
            } else {
                int i4 = toggle + 107;
                counter = i4 % 128;
                int i5 = i4 % 2;
                listener.notifyRegister(clientConfig);
                unitValue = Unit.INSTANCE;
            }
            // Null entries are logged, and the loop moves on to the next listener.
            if (unitValue == null) {
                Logger2.logMessage(5, "Null RegisterListener in listeners");
            }
        }
    }
}
