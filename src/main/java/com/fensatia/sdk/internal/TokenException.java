/*
 * An IOException subtype that carries only a message, with no cause.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class TokenException extends IOException {
    public TokenException(String msg) {
        super(msg);
    }
}
