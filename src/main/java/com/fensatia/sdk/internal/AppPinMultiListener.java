/*
 * Fans each PIN sync and PIN response event out to every AppPinListener held by ListenerBase, in
 * iteration order, after Intrinsics.checkNotNull rejects a null event or context. An empty list
 * logs a level 5 warning, and iteration then runs without calling anyone. Listeners are called
 * directly on the caller's thread with no try block, so an exception from one listener stops
 * delivery to the listeners after it.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import app.auth.sdk.PinContext;
import app.auth.sdk.AppPinListener;
import app.auth.sdk.PinResponseEvent;
import app.auth.sdk.PinSyncEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AppPinMultiListener extends ListenerBase implements AppPinListener {

    private static int flowState;
    private static int flowCounter = 1;

    @Override
    public final void onPinSync(PinSyncEvent event, PinContext context) {
        int step = flowCounter + 65;
        flowState = step % 128;
        int parity = step % 2;
        // A null event or context fails here, before any listener sees the event.
        Intrinsics.checkNotNull(event, "");
        Intrinsics.checkNotNull(context, "");
        if (parity != 0) {
            getListeners().isEmpty();
            throw null;
        }
        if ((getListeners().isEmpty() ? 1 : 0) == 1) {
            Logger2.logMessage(5, "AppPinMultiListener not set");
        }
        // The cast assumes ListenerBase holds only AppPinListener instances, and any other element
        // fails with ClassCastException.
        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            int loopStep = flowCounter + 105;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            ((AppPinListener) iterator.next()).onPinSync(event, context);
        }
        int endStep = flowState + 59;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    @Override
    public final void onPinResponse(PinResponseEvent event, PinContext context) {
        int step = flowCounter + 27;
        flowState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(event, "");
        Intrinsics.checkNotNull(context, "");
        if ((getListeners().isEmpty() ? 14 : 57) == 14) {
            Logger2.logMessage(5, "AppPinMultiListener not set");
        }
        // This is the same fan-out as onPinSync but calls onPinResponse, and the loop breaks as
        // soon as hasNext is false.
        Iterator iterator = getListeners().iterator();
        int flag;
        while (true) {
            boolean hasNext = iterator.hasNext();
            flag = 1;
            if ((hasNext ? 0 : 1) == 1) {
                break;
            }
            int loopStep = flowState + 47;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            ((AppPinListener) iterator.next()).onPinResponse(event, context);
        }
        int endStep = flowState + 85;
        flowCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 0 : flag) != 0) {
            int trap = 64 / 0;
        }
    }
}
