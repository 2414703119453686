/*
 * Relays connection events to every registered ConnectionListener. Both callbacks log when the
 * registry is empty, and they log and skip null entries instead of failing on them.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ConnectionListenerBroadcaster extends ListenerBase implements app.auth.sdk.ConnectionListener {
    private static int counter;
    private static int cursor = 1;

    @Override
    public final void onConnectionEvent(app.auth.sdk.ConnectionContract connectionContract) {
        int entry = cursor + 71;
        counter = entry % 128;
        int entryParity = entry % 2;
        // The event object must be non-null; the Kotlin check throws before any listener runs.
        Intrinsics.checkNotNullParameter(connectionContract, "");
        if (entryParity != 0) {
            getListeners().isEmpty();
            throw null;
        }
        if (getListeners().isEmpty()) {
            // An empty registry is only logged; the method still returns normally.
            Logger2.logMessage(5, "ConnectionListener not set");
        }
        Iterator it = getListeners().iterator();
        while (it.hasNext()) {
            int loop = cursor + 67;
            counter = loop % 128;
            int loopParity = loop % 2;
            app.auth.sdk.ConnectionListener connectionListener = (app.auth.sdk.ConnectionListener) it.next();
            // The registry may hold null entries. Each one is logged and skipped so that the
            // listeners after it still receive the event.
            if (connectionListener == null) {
                Logger2.logMessage(5, "Null ConnectionListener in listeners");
                continue;
            }
            connectionListener.onConnectionEvent(connectionContract);
            int notified = counter + 5;
            cursor = notified % 128;
            int notifiedParity = notified % 2;
        }
        int exit = counter + 61;
        cursor = exit % 128;
        if (exit % 2 == 0) {
            int trap = 89 / 0;
        }
    }

    @Override
    public final void onConnectionUpdate(app.auth.sdk.ConnectionContract connectionContract) {
        // Same contract as onConnectionEvent, but each listener receives onConnectionUpdate
        // instead.
        Intrinsics.checkNotNullParameter(connectionContract, "");
        if (getListeners().isEmpty()) {
            int warn = cursor + 19;
            counter = warn % 128;
            int warnParity = warn % 2;
            Logger2.logMessage(5, "ConnectionListener not set");
        }
        Iterator it = getListeners().iterator();
        int entry = cursor + 13;
        counter = entry % 128;
        int entryParity = entry % 2;
        while (it.hasNext()) {
            int loop = counter + 71;
            cursor = loop % 128;
            app.auth.sdk.ConnectionListener connectionListener = (app.auth.sdk.ConnectionListener) it.next();
            if (loop % 2 == 0) {
                int trap = 7 / 0;
            }
            // As in onConnectionEvent, a null entry costs one log line and does not end the loop.
            if (connectionListener == null) {
                Logger2.logMessage(5, "Null ConnectionListener in listeners");
            } else {
                connectionListener.onConnectionUpdate(connectionContract);
            }
        }
    }
}
