/*
 * Exception subtype for a closed session, created through the inherited no-argument constructor.
 */
package com.fensatia.sdk.internal;

public final class SessionClosedException extends SessionException2 {
}
