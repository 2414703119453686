/*
 * Reports ready only when the app holds USE_BIOMETRIC and the system BiometricManager says strong
 * biometric authentication can be used right now; any other outcome gives false.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAvailabilityChecker implements Readiness {
    private static int counter = 1;
    private static int state;
    private final Context context;
    public BiometricAvailabilityChecker(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        if (PermissionChecker.hasPermissions(context, "android.permission.USE_BIOMETRIC")) {
            int o = counter + 57;
            state = o % 128;
            // getSystemService may return null, and that case falls through to false.
            BiometricManager manager = context.getSystemService(BiometricManager.class);
            Integer result;
            if (manager != null) {
                // 15 = BIOMETRIC_STRONG
                result = manager.canAuthenticate(15);
                int i = state + 31;
                counter = i % 128;
            } else {
                result = null;
            }
            // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) only when authentication is possible,
            // so any error code, such as no enrolled biometrics or no hardware, gives false.
            if (result != null && result.intValue() == 0) {
                return true;
            }
        }
        return false;
    }
}
