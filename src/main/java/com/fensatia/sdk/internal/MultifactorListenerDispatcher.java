/*
 * Fans out one multifactor event to every listener registered in ListenerBase. Request and event
 * are checked for null before anything runs. An empty listener list and each null entry are logged
 * at level 5, and iteration continues past null entries.
 */
package com.fensatia.sdk.internal;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MultifactorListenerDispatcher extends ListenerBase implements app.auth.sdk.MultifactorListener {
    /**
     * Counters shared across instances, kept modulo 128.
     */
    private static int flowSeed;
    private static int flowState = 1;

    @Override
    public final void notifyListeners(app.auth.sdk.AuthRequest request, app.auth.sdk.MultifactorEvent multifactorEvent) {
        Intrinsics.checkNotNull(request, "");
        Intrinsics.checkNotNull(multifactorEvent, "");
        // An empty list is only logged; the loop below then has nothing to visit.
        if ((getListeners().isEmpty() ? 0 : 1) == 0) {
            int next = flowState + 27;
            flowSeed = next % 128;
            int parity = next % 2;
            Logger2.logMessage(5, "AppMultifactorListener not set");
        }
        Iterator iterator = getListeners().iterator();
        while ((iterator.hasNext() ? 24 : 60) != 60) {
            app.auth.sdk.MultifactorListener multifactorListener = (app.auth.sdk.MultifactorListener) iterator.next();
            Unit unitValue;
            // A null entry yields a null marker, which is logged and skipped instead of being
            // called.
            if ((multifactorListener != null ? 0 : 1) != 0) {
                unitValue = null;
            } else {
                multifactorListener.notifyListeners(request, multifactorEvent);
                unitValue = Unit.INSTANCE;
            }
            if (unitValue == null) {
                int next = flowSeed + 85;
                flowState = next % 128;
                int parity = next % 2;
                Logger2.logMessage(5, "Null AppMultifactorListener in listeners");
                continue;
            }
            int next = flowSeed + 107;
            flowState = next % 128;
            int parity = next % 2;
        }
    }
}
