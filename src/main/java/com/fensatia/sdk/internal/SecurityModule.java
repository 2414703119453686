/*
 * Groups two nested interfaces under a class that cannot be instantiated: one settings type that
 * adds no member to StatusCheck, and a provider answering ROOT or DEFAULT.
 */
package com.fensatia.sdk.internal;

/**
 * The security status that the SDK reports to the app, and the settings it is resolved with.
 */
public final class SecurityModule {

    private SecurityModule() {
    }

    /**
     * The settings the status is resolved with (see StatusChecks.StatusCheck).
     */
    public interface CheckSettings extends StatusChecks.StatusCheck {
    }

    /**
     * Reports whether the device is rooted.
     */
    public interface StatusProvider {
        Status getStatus();

        enum Status {
            ROOT,
            DEFAULT
        }
    }
}
