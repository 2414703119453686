package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingRequest implements RequestHandler {
	public DelegatingRequest(SessionManager messages) {
		Intrinsics.checkNotNullParameter(messages, "");
		this.delegate = messages;
	}

	private final SessionManager delegate;
}
