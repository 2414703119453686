/*
 * Reports readiness for biometric use only when the biometric permission is granted and the
 * platform BiometricManager says authentication is possible now; any other case gives false.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public final class BiometricChecker implements Readiness {
	private final Context context;

	public BiometricChecker(Context context) {
		super();
		Intrinsics.checkNotNull(context, "");
		this.context = context;
	}

	@Override
	public final boolean isReady() {
		if (PermissionChecker.hasPermissions(this.context, "android.permission.USE_BIOMETRIC")) {
			BiometricManager manager = this.context.getSystemService(BiometricManager.class);
			// A missing service counts as not ready, and only a result of zero, the platform's
			// success code, counts as ready.
			return (null != manager) && manager.canAuthenticate() == 0x0000;
		}

		return false;
	}
}
