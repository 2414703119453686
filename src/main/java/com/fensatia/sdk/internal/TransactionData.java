/*
 * Mutable holder whose answer field stays null until a caller sets it.
 */
package com.fensatia.sdk.internal;

/**
 * A transaction answer the server sends (command 12709) for the UI callbacks' showTransaction:
 * the answer reference that SessionEventHandler passes on to the auth flow. Plain holder, written
 * from its callers (CommandDispatcher sets it, SessionEventHandler reads it).
 */
public final class TransactionData {
    public String answer;
}
