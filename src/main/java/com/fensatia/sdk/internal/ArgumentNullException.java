/*
 * Unchecked exception that carries a message; the constructor rejects a null message through a
 * Kotlin runtime check.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentNullException extends RuntimeException {
    public ArgumentNullException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "");
    }
}
