/*
 * Singleton that keeps at most one pending fingerprint auth in a static field. set replaces any
 * earlier auth, and clear empties the holder.
 */
package app.fingerprint;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentFingerprintAuthHolder {
    public static final CurrentFingerprintAuthHolder INSTANCE = new CurrentFingerprintAuthHolder();
    private static CurrentFingerprintAuth current;

    private CurrentFingerprintAuthHolder() {
    }

    public final void clear() {
        current = null;
    }

    public final CurrentFingerprintAuth get() {
        return current;
    }

    public final void set(CurrentFingerprintAuth currentFingerprintAuth) {
        Intrinsics.checkNotNullParameter(currentFingerprintAuth, "navigation");
        current = currentFingerprintAuth;
    }
}
