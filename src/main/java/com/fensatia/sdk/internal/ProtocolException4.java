/*
 * Checked exception whose message must not be null: requireMessage rejects null before the
 * superclass constructor runs.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolException4 extends Exception {

	public ProtocolException4(String message) {
		super(requireMessage(message));
	}

	private static String requireMessage(String message) {
		Intrinsics.checkNotNull(message, "");
		return message;
	}
}
