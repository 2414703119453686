/*
 * Checked, so callers must catch or declare it; it carries no message or cause.
 */
package com.fensatia.sdk.internal;

/**
 * Raised when an action message's payload names no kind, or a kind that has no response type
 * (ActionTypeMapper). Written from its callers.
 */
public final class UnknownTypeException extends Exception {
    public UnknownTypeException() {
        super();
    }
}
