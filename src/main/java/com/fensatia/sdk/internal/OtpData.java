/*
 * Carries one notification's type and text from the code that fills it to the display callback,
 * with neither field checked.
 */
package com.fensatia.sdk.internal;

/**
 * A "notify" message for the UI callbacks' showOtp: its notification type ("" when absent) and
 * its text. Plain holder, written from its callers (MessageDispatcher3 fills it, SessionEventHandler
 * hands it on).
 */
public final class OtpData {
    public String notificationType;
    public String text;
}
