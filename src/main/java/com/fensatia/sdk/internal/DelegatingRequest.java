package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingRequest implements RequestHandler {
	public DelegatingRequest(SessionManager messages) {
		Intrinsics.checkNotNullParameter(messages, "");
		this.delegate = messages;
	}

	private final SessionManager delegate;

	/**
	 * The session's call-to-action items decide (AuthModeResolver): deferrable when one of them is
	 * for this request, standard otherwise.
	 */
	@Override
	public final app.auth.sdk.DeliveryMode handle(app.auth.sdk.AuthRequest authRequest) {
		return new AuthModeResolver(this.delegate.getItemStore()).handle(authRequest);
	}
}
