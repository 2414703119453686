package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider implements ResourceResolver {
	private final ProtoInput store;

	public ResourceProvider(ProtoInput store) {
		super();
		Intrinsics.checkNotNull(store, "");

		this.store = store;
	}

	@Override
	public app.auth.sdk.ClientConfig resolve(String name) {
		Intrinsics.checkNotNull(name, "");
		// A new session wrapper is created on every call; nothing is cached.
		final RequestSource dat = this.store.getSession(name);

		return new SecureDataSession(dat);
	}
}
