/*
 * Mutable holder whose single public field stays null until set.
 */
package com.fensatia.sdk.internal;

/**
 * A status notice the server sends (command 12693) for the UI callbacks' showStatus; the text is
 * its only content. Plain holder, written from its callers (CommandDispatcher, UiCallbacks).
 */
public final class StatusData {
    public String text;
}
