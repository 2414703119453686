/*
 * Fans out SDK callbacks to every listener registered through ListenerBase. Each callback first
 * rejects null arguments with Kotlin's null checks, then logs a message if nothing is registered,
 * and finally calls the same method on each listener in the order getListeners iterates. The group
 * itself implements SecretSource, so it can be registered wherever a single listener is expected.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CallToActionListenerGroup extends ListenerBase implements app.auth.sdk.SecretSource {
    private static int counter;
    private static int cursor = 1;

    @Override
    public final void onSync(app.auth.sdk.ClientConfig context) {
        // The Kotlin check throws at once on a null argument, so no listener is called with null.
        Intrinsics.checkNotNullParameter(context, "");
        // An empty registry does not stop the call; the loop below just has nothing to visit.
        warnIfNoListeners();
        Iterable registered = getListeners();
        Intrinsics.checkNotNullExpressionValue(registered, "");
        // Each element is cast to SecretSource, so registering any other type fails with a
        // ClassCastException when the first callback reaches that element.
        Iterator it = registered.iterator();
        while (it.hasNext()) {
            int loop = cursor + 53;
            counter = loop % 128;
            if (loop % 2 != 0) {
                ((app.auth.sdk.SecretSource) it.next()).onSync(context);
                int trap = 90 / 0;
            } else {
                ((app.auth.sdk.SecretSource) it.next()).onSync(context);
            }
            int exit = cursor + 37;
            counter = exit % 128;
            int exitParity = exit % 2;
        }
    }

    @Override
    public final void onCallToAction(app.auth.sdk.ClientConfig context, CallToAction item) {
        // Both arguments are checked before any listener runs, so a null item never reaches a
        // partially notified set of listeners.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(item, "");
        warnIfNoListeners();
        Iterable registered = getListeners();
        Intrinsics.checkNotNullExpressionValue(registered, "");
        Iterator it = registered.iterator();
        while (it.hasNext()) {
            int loop = counter + 103;
            cursor = loop % 128;
            if (loop % 2 == 0) {
                ((app.auth.sdk.SecretSource) it.next()).onCallToAction(context, item);
                throw null;
            }
            ((app.auth.sdk.SecretSource) it.next()).onCallToAction(context, item);
            int exit = counter + 85;
            cursor = exit % 128;
            int exitParity = exit % 2;
        }
    }

    @Override
    public final void onCallToActionsChanged(app.auth.sdk.ClientConfig context, List list, List otherList) {
        int entry = cursor + 109;
        counter = entry % 128;
        int entryParity = entry % 2;
        // The old and new lists are passed to every listener unchanged, so a listener that
        // modifies a list affects the listeners called after it.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(otherList, "");
        warnIfNoListeners();
        Iterable registered = getListeners();
        Intrinsics.checkNotNullExpressionValue(registered, "");
        Iterator it = registered.iterator();
        while (it.hasNext()) {
            int loop = cursor + 25;
            counter = loop % 128;
            if (loop % 2 != 0) {
                ((app.auth.sdk.SecretSource) it.next()).onCallToActionsChanged(context, list, otherList);
                int trap = 1 / 0;
            } else {
                ((app.auth.sdk.SecretSource) it.next()).onCallToActionsChanged(context, list, otherList);
            }
            int exit = cursor + 85;
            counter = exit % 128;
            int exitParity = exit % 2;
        }
    }

    @Override
    public final void onCallToActions(app.auth.sdk.ClientConfig context, List list) {
        int entry = cursor + 19;
        counter = entry % 128;
        int entryParity = entry % 2;
        // Unlike the other callbacks, this loop has no per-iteration branch and just forwards the
        // list to each listener in turn.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(list, "");
        warnIfNoListeners();
        Iterable registered = getListeners();
        Intrinsics.checkNotNullExpressionValue(registered, "");
        Iterator it = registered.iterator();
        int loopEntry = cursor + 7;
        counter = loopEntry % 128;
        int loopEntryParity = loopEntry % 2;
        while (it.hasNext()) {
            ((app.auth.sdk.SecretSource) it.next()).onCallToActions(context, list);
        }
    }

    /**
     * This runs on every callback, so an empty registry logs the same message each time an event
     * arrives. It only logs and never throws on the empty case.
     */
    private final void warnIfNoListeners() {
        boolean empty = getListeners().isEmpty();
        if (empty) {
            int warn = cursor + 59;
            counter = warn % 128;
            int warnParity = warn % 2;
            // 5 is passed to Logger2 as it stands, and the text names the listener type callers
            // are expected to register.
            Logger2.logMessage(5, "CallToActionSyncListener not set");
        }
        int exit = counter + 31;
        cursor = exit % 128;
        if (exit % 2 == 0) {
            int trap = 14 / 0;
        }
    }
}
