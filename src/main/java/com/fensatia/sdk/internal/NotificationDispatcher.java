/*
 * Relays four kinds of notification event (a status, an update with two lists, a removal with one
 * list, and a clear) to each listener in the inherited collection, in iteration order. Each entry
 * point checks its arguments for null, then calls requireListeners, which logs a warning at level
 * 5 when the collection is empty. The same argument objects are handed to every listener, and no
 * listener exception is caught, so one failing listener stops delivery to those after it.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDispatcher extends ListenerBase implements app.auth.sdk.NotificationSource {
    // Opaque branch counters.
    private static int flowCounter = 0;
    private static int flowState = 1;

    /**
     * An empty collection is reported only through the log, with the same message for all four
     * event kinds.
     */
    private void requireListeners() {
        int i = flowCounter + 115;
        flowState = i % 128;
        if (i % 2 == 0) {
            getListeners().isEmpty();
            int i1 = 42 / 0;
        }
        if (getListeners().isEmpty()) {
            int i2 = flowCounter + 3;
            flowState = i2 % 128;
            Logger2.logMessage(5, "UserNotificationSyncListener not set");
        }
        int i3 = flowCounter + 29;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 96 / 0;
        }
    }

    @Override
    public final void dispatchNotification(app.auth.sdk.ClientConfig clientConfig, app.auth.sdk.AuthStatus authStatus) {
        Intrinsics.checkNotNullParameter(clientConfig, "");
        Intrinsics.checkNotNullParameter(authStatus, "");
        requireListeners();
        Iterable s = getListeners();
        // checkNotNullExpressionValue raises NullPointerException before iteration if getListeners
        // returns null.
        Intrinsics.checkNotNullExpressionValue(s, "");
        Iterator it = s.iterator();
        while (it.hasNext()) {
            int i = flowCounter + 21;
            flowState = i % 128;
            ((app.auth.sdk.NotificationSource) it.next()).dispatchNotification(clientConfig, authStatus);
            if (i % 2 == 0) {
                int i2 = 15 / 0;
            }
            int i3 = flowState + 89;
            flowCounter = i3 % 128;
        }
    }

    @Override
    public final void dispatchUpdate(app.auth.sdk.ClientConfig clientConfig, List list, List list2) {
        Intrinsics.checkNotNullParameter(clientConfig, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        requireListeners();
        Iterable s = getListeners();
        Intrinsics.checkNotNullExpressionValue(s, "");
        Iterator it = s.iterator();
        while (it.hasNext()) {
            ((app.auth.sdk.NotificationSource) it.next()).dispatchUpdate(clientConfig, list, list2);
            int i = flowState + 123;
            flowCounter = i % 128;
        }
        int i2 = flowState + 51;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void dispatchRemoval(app.auth.sdk.ClientConfig clientConfig, List list) {
        int i = flowState + 69;
        flowCounter = i % 128;
        Intrinsics.checkNotNullParameter(clientConfig, "");
        Intrinsics.checkNotNullParameter(list, "");
        requireListeners();
        if (i % 2 != 0) {
            Iterable s = getListeners();
            Intrinsics.checkNotNullExpressionValue(s, "");
            s.iterator();
            throw null;
        }
        Iterable s = getListeners();
        Intrinsics.checkNotNullExpressionValue(s, "");
        Iterator it = s.iterator();
        while (it.hasNext()) {
            int i2 = flowCounter + 85;
            flowState = i2 % 128;
            ((app.auth.sdk.NotificationSource) it.next()).dispatchRemoval(clientConfig, list);
            if (i2 % 2 == 0) {
                throw null;
            }
        }
        int i3 = flowCounter + 37;
        flowState = i3 % 128;
    }

    @Override
    public final void dispatchClear(app.auth.sdk.ClientConfig clientConfig) {
        int i = flowCounter + 39;
        flowState = i % 128;
        Intrinsics.checkNotNullParameter(clientConfig, "");
        requireListeners();
        Iterable s = getListeners();
        Intrinsics.checkNotNullExpressionValue(s, "");
        Iterator it = s.iterator();
        while (it.hasNext()) {
            ((app.auth.sdk.NotificationSource) it.next()).dispatchClear(clientConfig);
            int i2 = flowCounter + 71;
            flowState = i2 % 128;
        }
    }
}
