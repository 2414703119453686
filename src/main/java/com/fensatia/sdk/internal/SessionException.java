package com.fensatia.sdk.internal;

/**
 * Session exception.
 */
public final class SessionException extends Exception {
}
