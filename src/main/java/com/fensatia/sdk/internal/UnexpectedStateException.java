/*
 * Unchecked exception that carries only a detail message.
 */
package com.fensatia.sdk.internal;

final class UnexpectedStateException extends RuntimeException {
    UnexpectedStateException(String message) {
        super(message);
    }
}
