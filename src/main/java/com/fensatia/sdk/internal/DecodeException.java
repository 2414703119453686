/*
 * A checked exception with no message, signalling a decoding failure.
 */
package com.fensatia.sdk.internal;

public final class DecodeException extends java.lang.Exception {
}
