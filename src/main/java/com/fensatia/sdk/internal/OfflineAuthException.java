/*
 * Being checked, it must be caught or declared by callers, and it carries only a message with no
 * cause.
 */
package com.fensatia.sdk.internal;

/**
 * Raised when an offline authentication answer is requested before any offline auth data has
 * been cached (OfflineAuthService). Written from its caller.
 */
public final class OfflineAuthException extends Exception {
    public OfflineAuthException(String message) {
        super(message);
    }
}
