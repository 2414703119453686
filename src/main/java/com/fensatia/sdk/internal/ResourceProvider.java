/*
 * Resolves a client configuration by name from a client session.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider implements ResourceResolver {
	private final ClientSession store;

	public ResourceProvider(ClientSession store) {
		super();
		Intrinsics.checkNotNull(store, "");

		this.store = store;
	}

	@Override
	public app.auth.sdk.ClientConfig resolve(String name) {
		Intrinsics.checkNotNull(name, "");
		// Each call looks up the session for the name again and wraps it in a new
		// SecureDataSession.
		final SessionManager dat = this.store.getSession(name);

		return new SecureDataSession(dat);
	}
}
