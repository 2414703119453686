/*
 * Picks an attestation provider name by checking, at run time, which integrity libraries can be
 * loaded. Play Integrity wins whenever its IntegrityManager class is found. SafetyNet is chosen
 * only if its API classes load and the attestation source gives a non-empty token. Otherwise the
 * result is "NONE". Each probe logs its outcome at level 4 through Logger2.
 */
package com.fensatia.sdk.internal;

public final class IntegrityProviderDetector {

    private static boolean isSafetyNetAvailable() {
        try {
            // Lets the compiler accept the ClassNotFoundException handler below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading the SafetyNet API constant forces its classes to load
            com.google.android.gms.common.api.Api safetyNetApi = com.google.android.gms.safetynet.SafetyNet.API;
            Logger2.logMessage(4, "SafetyNet is available on this device");
        } catch (ClassNotFoundException e) {
            Logger2.logMessage(4, "SafetyNet is not available on this device");
            return false;
        }
        return true;
    }

    public static String getIntegrityProvider(app.auth.sdk.AttestationSource attestationSource) {
        if (isPlayIntegrityAvailable()) {
            return "GOOGLE_PLAY_INTEGRITY";
        }
        // The token is fetched only when Play Integrity is absent.
        final String token = attestationSource.getToken();
        // isSafetyNetAvailable runs before the token checks, so its log line is written even when
        // the token is null or empty.
        if (isSafetyNetAvailable() && (null != token) && !token.isEmpty()) {
            return "GOOGLE_SAFETYNET";
        }
        return "NONE";
    }

    public static boolean isPlayIntegrityAvailable() {
        try {
            // Only a missing class counts as unavailable; other errors from loading or
            // initializing the class propagate to the caller.
            Class.forName("com.google.android.play.core.integrity.IntegrityManager");
            Logger2.logMessage(4, "Play Integrity is available on this device");
        } catch (ClassNotFoundException e) {
            Logger2.logMessage(4, "Play Integrity is not available on this device");
            return false;
        }
        return true;
    }
}
