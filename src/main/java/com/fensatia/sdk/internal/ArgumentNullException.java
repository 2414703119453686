package com.fensatia.sdk.internal;

import validation.Checks;

public final class ArgumentNullException extends RuntimeException {
    public ArgumentNullException(String message) {
        super(message);
        Checks.checkParameter(message, "");
    }
}
