/*
 * Unchecked exception that carries only a message, so no throws clause is needed to raise it.
 */
package com.fensatia.sdk.internal;

final class ProtocolException3 extends RuntimeException {
    ProtocolException3(String errorMessage) {
        super(errorMessage);
    }
}
