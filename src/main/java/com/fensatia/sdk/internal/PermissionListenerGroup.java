/*
 * Fans a permission result out to every listener held by ListenerBase. When none is registered, it
 * logs that the listener is not set and then calls applyDefault on the result instead.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

public final class PermissionListenerGroup extends ListenerBase implements app.auth.sdk.PermissionListener {

    private static int nextTick = 0;
    private static int lastTick = 1;

    private static void assertListenerSet() {
        PermissionListenerGroup.nextTick = (lastTick + 87) % 128;
        Logger2.logMessage(PermissionListenerGroup.nextTick % 2 != 0 ? 3 : 5, "LocationPermissionListener not set");
    }

    @Override
    public final void onResult(final PermissionRequest.RequestResult g) {
        // Each registered listener receives the same result object, in the order getListeners
        // iterates, and the method returns after the loop without applying the default.
        if (!this.getListeners().isEmpty()) {
            final Iterable listeners = this.getListeners();
            final Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                PermissionListenerGroup.nextTick = (lastTick + 29) % 128;
                final int parity = PermissionListenerGroup.nextTick % 2;

                ((app.auth.sdk.PermissionListener) iterator.next()).onResult(g);
            }
            return;
        }
        PermissionListenerGroup.nextTick = (lastTick + 17) % 128;
        final boolean odd = PermissionListenerGroup.nextTick % 2 != 0;
        assertListenerSet();
        // Runs only in the empty-listener branch, after the message has been logged.
        g.applyDefault();
        if (odd) {
            final int failure = 48 / 0;
        }
    }
}
