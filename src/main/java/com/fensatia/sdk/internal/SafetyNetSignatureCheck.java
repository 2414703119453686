/*
 * Asks Google's SafetyNet service to attest the device and reports the outcome through the
 * callback, always as a message followed by a code. Play Services availability is checked first,
 * so no request is made without it. The result arrives asynchronously through the task listeners,
 * and onEvent returns before either listener fires.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import java.nio.charset.Charset;

/**
 * Attestation check used when Play Integrity is absent: asks the SafetyNet attestation API with
 * the server's nonce and the API key of the root-check settings. As IntegrityChecker does for
 * Play Integrity, the signed result (JWS) is reported as the message with code 0; a failure
 * reports its text and code 2.
 */
final class SafetyNetSignatureCheck implements EventListener {

    private final Context context;
    private final String nonce;
    private final RootCheckSettings settings;

    SafetyNetSignatureCheck(Context context, String nonce, RootCheckSettings settings) {
        this.context = context;
        this.nonce = nonce;
        this.settings = settings;
    }

    @Override
    public final void onEvent(final StatusCallback callback) {
        // Any result other than SUCCESS, such as missing or out-of-date Play Services, ends here
        // with code 2.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            String response = "Google Play Services and APIs are not available on this device.";
            Logger2.logMessage(6, response);
            callback.onMessage(response);
            callback.onCode(2);
            return;
        }
        try {
            SafetyNet.getClient(context)
                    .attest(nonce.getBytes(Charset.forName("UTF-8")), settings.getSettingValue())
                    .addOnSuccessListener((SafetyNetApi.AttestationResponse payload) -> {
                        callback.onMessage(payload.getJwsResult());
                        callback.onCode(0);
                    })
                    .addOnFailureListener(exception -> fail(callback, exception));
        } catch (RuntimeException exception) {
            // A missing nonce or key, or a client that can't be built, fails the request here.
            fail(callback, exception);
        }
    }

    /**
     * Shared by both failure paths, so each one logs at level 6 and reports the localized text
     * before code 2.
     */
    private static void fail(StatusCallback callback, Exception exception) {
        Logger2.logMessage(6, "SafetyNet attestation request failed with Exception: " + exception);
        callback.onMessage(exception.getLocalizedMessage());
        callback.onCode(2);
    }
}
