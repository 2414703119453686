/*
 * Unchecked, so translator calls can throw it through code that declares no exceptions; it carries
 * only a message.
 */
package com.fensatia.sdk.internal;

/**
 * Thrown when the store translator (StoreUtils) can't decrypt or encrypt a stored value; callers
 * catch it to treat the value as unreadable. Written from its callers.
 */
public final class TranslationException extends RuntimeException {
    public TranslationException(String message) {
        super(message);
    }
}
