/*
 * Delivers each notify event to every NotifyListener held by ListenerBase, in iteration order, on
 * the caller's thread. An empty list logs a level 5 warning. A null entry is skipped with its own
 * warning instead of throwing, so later listeners still receive the event.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import kotlin.Unit;
import app.auth.sdk.NotifyListener;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.NotifyEvent;

public final class NotifyMultiListener extends ListenerBase implements NotifyListener {

    private static int flowState;
    private static int flowCounter = 1;

    @Override
    public final void onNotify(ClientConfig config, NotifyEvent event) {
        int step = flowState + 29;
        flowCounter = step % 128;
        int parity = step % 2;
        if (getListeners().isEmpty()) {
            int emptyStep = flowState + 23;
            flowCounter = emptyStep % 128;
            if (emptyStep % 2 == 0) {}
            Logger2.logMessage(5, "NotifyListener not set");
        }
        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            int loopStep = flowState + 91;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            NotifyListener listener = (NotifyListener) iterator.next();
            Unit result;
            // result stays null only for a null entry, and that null triggers the warning below.
            if ((listener != null ? 1 : 0) != 0) {
                listener.onNotify(config, event);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                Logger2.logMessage(5, "Null NotifyListener in listeners");
            }
        }
    }
}
