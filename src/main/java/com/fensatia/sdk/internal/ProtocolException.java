/*
 * An exception subtype of SessionException2, with or without a detail message.
 */
package com.fensatia.sdk.internal;

public final class ProtocolException extends SessionException2 {
    public ProtocolException() {
    }

    public ProtocolException(String message) {
        super(message);
    }
}
