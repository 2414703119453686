package com.fensatia.sdk.internal;

import app.reflect.Preconditions2;

public final class ProtocolException4 extends Exception {

	public ProtocolException4(String message) {
		super(requireMessage(message));
	}

	/**
	 * This is a static helper so the null check can run inside the super(...) argument.
	 */
	private static String requireMessage(String message) {
		Preconditions2.checkNotNull(message, "");
		return message;
	}
}
