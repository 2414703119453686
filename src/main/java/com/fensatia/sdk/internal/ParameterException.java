/*
 * Declares a checked exception that carries only a message.
 */
package com.fensatia.sdk.internal;

public final class ParameterException extends Exception {
    public ParameterException(String message) {
        super(message);
    }
}
