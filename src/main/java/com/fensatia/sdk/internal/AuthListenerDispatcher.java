/*
 * Fans an authentication request out to every listener in the inherited listener collection, after
 * checking both arguments for null. When no listener is registered it only logs a warning at level
 * 5, and the loop then delivers nothing.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AuthListenerDispatcher extends ListenerBase implements app.auth.sdk.DeferrableAuthListener {
    // Opaque branch counters.
    private static int flowCounter = 0;
    private static int flowState = 1;

    @Override
    public final void dispatchAuth(app.auth.sdk.ClientConfig clientConfig, app.auth.sdk.AuthRequest request) {
        Intrinsics.checkNotNullParameter(clientConfig, "");
        Intrinsics.checkNotNullParameter(request, "");
        if (getListeners().isEmpty()) {
            int i2 = flowCounter + 77;
            flowState = i2 % 128;
            Logger2.logMessage(5, "DeferrableAuthListener not set");
            int i3 = flowState + 9;
            flowCounter = i3 % 128;
        }
        // Listeners are called in the collection's iteration order, and nothing is caught, so an
        // exception from one listener stops delivery to the rest.
        Iterator it = getListeners().iterator();
        while (it.hasNext()) {
            int i4 = flowState + 33;
            flowCounter = i4 % 128;
            ((app.auth.sdk.DeferrableAuthListener) it.next()).dispatchAuth(clientConfig, request);
        }
        int i5 = flowCounter + 43;
        flowState = i5 % 128;
    }
}
