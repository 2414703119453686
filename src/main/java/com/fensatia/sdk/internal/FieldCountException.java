/*
 * Extends IOException, so callers handle a wrong field count together with their other read
 * failures. The message text is always the same.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A command read by CommandReader carries another number of fields than its type has.
 * Written from its callers.
 */
public final class FieldCountException extends IOException {
    public FieldCountException() {
        super("Illegal number of fields.");
    }
}
