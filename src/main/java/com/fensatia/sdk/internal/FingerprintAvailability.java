/*
 * Reports whether fingerprint authentication can be used on Android. It returns false without the
 * USE_FINGERPRINT permission; otherwise it returns true only when the keyguard and fingerprint
 * system services both exist, hardware is detected, a fingerprint is enrolled and the device is
 * secured.
 */
package com.fensatia.sdk.internal;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAvailability implements Readiness {
    private final Context context;

    public FingerprintAvailability(Context context) {
        // Rejects a null context at construction.
        Intrinsics.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public boolean isReady() {
        // The fingerprint calls below need this permission.
        if (!PermissionChecker.hasPermissions(context, "android.permission.USE_FINGERPRINT")) {
            return false;
        }
        Object keyguardService = context.getSystemService(Context.KEYGUARD_SERVICE);
        // A null or non-KeyguardManager service result counts as absent, which makes isReady
        // return false.
        KeyguardManager keyguard = (keyguardService instanceof KeyguardManager)
                ? (KeyguardManager) keyguardService
                : null;
        FingerprintManager fingerprint = (context.getSystemService(FingerprintManager.class));

        // Ready only with fingerprint hardware, an enrolled fingerprint and a secured device.
        return keyguard != null
                && fingerprint != null
                && fingerprint.isHardwareDetected()
                && fingerprint.hasEnrolledFingerprints()
                && keyguard.isDeviceSecure();
    }
}
