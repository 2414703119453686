package com.fensatia.sdk.internal;

import validation.Checks;

public final class DelegatingRequest implements RequestHandler {
	public DelegatingRequest(RequestSource messages) {
		Checks.checkParameter(messages, "");
		this.delegate = messages;
	}

	private final RequestSource delegate;
}
