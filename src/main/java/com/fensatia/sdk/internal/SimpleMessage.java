/*
 * Subclass of SessionException2 with no members of its own: same behavior, distinct type.
 */
package com.fensatia.sdk.internal;

public final class SimpleMessage extends SessionException2 {
}
