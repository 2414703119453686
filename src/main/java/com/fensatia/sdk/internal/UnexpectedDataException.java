package com.fensatia.sdk.internal;

/**
 * Signals that an inbound message could not be parsed.
 */
final class UnexpectedDataException extends RuntimeException {
	/**
	 * Unchecked, so parse failures need no throws clause on the way up.
	 */
	UnexpectedDataException(String message) {
		super(message);
	}
}
