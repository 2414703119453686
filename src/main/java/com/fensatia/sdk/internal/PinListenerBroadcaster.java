/*
 * Forwards each authentication event and its result to every registered listener, and logs a
 * warning-level message when none is registered.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PinListenerBroadcaster extends ListenerBase implements app.auth.sdk.Listener {

	@Override
	public void onEvent(app.auth.sdk.AuthEvent event, app.auth.sdk.Result result) {
		Intrinsics.checkNotNull(event, "");
		Intrinsics.checkNotNull(result, "");

		if (getListeners().isEmpty()) {
			Logger2.logMessage(5,
					"OfflineAppPinMultiListener not set");
		}

		// Listeners are called in the order getListeners returns them; an exception from one stops
		// delivery to the rest.
		for (Iterator iterator = getListeners().iterator(); iterator.hasNext();) {
			((app.auth.sdk.Listener) iterator.next()).onEvent(event, result);
		}
	}

}
