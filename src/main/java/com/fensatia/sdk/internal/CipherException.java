/*
 * Checked exception that keeps its cause in its own field.
 */
package com.fensatia.sdk.internal;

public class CipherException extends Exception {
	private Throwable cause;

	public CipherException(String msg) {
		super(msg);
	}

	public CipherException(String msg, Throwable cause) {
		super(msg);
		this.cause = cause;
	}

	public CipherException() {
		super();
	}

	/**
	 * Returns null for instances built without a cause.
	 */
	public Throwable getCause() {
		return cause;
	}
}
