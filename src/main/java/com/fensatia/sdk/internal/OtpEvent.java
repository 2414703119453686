/*
 * Adapts an OtpData to the app's NotifyEvent and reads its fields at each call, so later writes to
 * the holder show through.
 */
package com.fensatia.sdk.internal;

/**
 * A notification from the server ("notify") as the app's NotifyListener receives it: its text and
 * its notification type. Written from its callers (SessionEventHandler.showOtp).
 */
final class OtpEvent implements app.auth.sdk.NotifyEvent {

    private final OtpData data;

    OtpEvent(OtpData data) {
        this.data = data;
    }

    @Override
    public final String getMessage() {
        return this.data.text;
    }

    @Override
    public final String getType() {
        return this.data.notificationType;
    }
}
