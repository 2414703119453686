/*
 * Carries a server error on the IOException path with its numeric code in a public final field,
 * set once at construction.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * An error command (ErrorCmd) of level 0 from the server, with its error code and message.
 * Written from its caller (CommandReader).
 */
public final class ServerErrorException extends IOException {
    public final int errorCode;

    public ServerErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
