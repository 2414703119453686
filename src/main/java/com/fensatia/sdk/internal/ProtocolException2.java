/*
 * IOException that stores an optional cause in its own field and returns it from getCause; the
 * one-argument constructor leaves it null.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ProtocolException2 extends IOException {
    private Throwable cause;

    ProtocolException2(String message) {
        super(message);
    }

    ProtocolException2(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
