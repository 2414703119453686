/*
 * Extends IOException, so code that handles read failures also catches a version mismatch; it
 * carries only a message.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A command names a protocol version other than the session's. Written from its caller
 * (CommandReader).
 */
public final class UnsupportedVersionException extends IOException {
    public UnsupportedVersionException(String message) {
        super(message);
    }
}
