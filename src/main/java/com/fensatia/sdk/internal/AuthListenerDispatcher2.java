/*
 * Fans authentication events out to every AuthListener that ListenerBase holds, so one object can
 * stand in for many listeners. Both notify methods reject null arguments and log a warning when
 * the list is empty. They then call each listener in iteration order with the same config and
 * request. A null entry is logged and skipped without stopping the loop.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.AuthListener;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.Unit;

public final class AuthListenerDispatcher2 extends ListenerBase implements AuthListener {
    /**
     * Static counters shared by all instances and both methods; each update stores a value modulo
     * 128, so once written they stay within 0 to 127.
     */
    private static int stateA;
    private static int stateB = 1;
    public AuthListenerDispatcher2() {
        super();
    }

    @Override
    public final void notifyAuthStarted(final ClientConfig config, final AuthRequest request) {
        int i = stateB + 39;
        stateA = i % 128;
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(request, "");
        // An empty list only logs a warning; the loop below then runs zero times, so no exception
        // is raised when nobody is listening.
        if (getListeners().isEmpty()) {
            Logger2.logMessage(5, "AuthListener not set");
        }
        Iterator listeners = getListeners().iterator();
        while (listeners.hasNext()) {
            int i2 = stateB + 31;
            stateA = i2 % 128;
            AuthListener listener;
            Unit unitValue;
            if (i2 % 2 == 0) {
                listener = (AuthListener) listeners.next();
                // A null entry is not called, and leaving unitValue null is what lets the check
                // after the branch log it and go on to the next listener.
                if (listener == null) {
                    unitValue = null;
                } else {
                    listener.notifyAuthStarted(config, request);
                    unitValue = Unit.INSTANCE;
                }
            } else {
                listener = (AuthListener) listeners.next();
                int trap = 88 / 0;
                if (listener == null) {
                    unitValue = null;
                } else {
                    listener.notifyAuthStarted(config, request);
                    unitValue = Unit.INSTANCE;
                }
            }
            // Unit.INSTANCE marks a delivered call and null marks a skipped entry, so each null
            // listener gets one warning and the loop keeps going.
            if (unitValue == null) {
                int i3 = stateA + 113;
                stateB = i3 % 128;
                Logger2.logMessage(5, "Null AuthListener in listeners");
            }
        }
    }

    @Override
    public final void notifyAuthFinished(final ClientConfig config, final AuthRequest request) {
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(request, "");
        if (getListeners().isEmpty()) {
            int i = stateB + 123;
            stateA = i % 128;
            Logger2.logMessage(5, "AuthListener not set");
        }
        Iterator listeners = getListeners().iterator();
        while (listeners.hasNext()) {
            int i3 = stateB + 79;
            stateA = i3 % 128;
            AuthListener listener = (AuthListener) listeners.next();
            Unit u;
            // A null entry is handled as in notifyAuthStarted: it is logged, and the remaining
            // listeners are still notified.
            if (listener != null) {
                listener.notifyAuthFinished(config, request);
                u = Unit.INSTANCE;
                int i5 = stateA + 83;
                stateB = i5 % 128;
            } else {
                u = null;
            }
            if (u == null) {
                Logger2.logMessage(5, "Null AuthListener in listeners");
            }
        }
    }
}
