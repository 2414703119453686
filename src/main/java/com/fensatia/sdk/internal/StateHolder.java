/*
 * Lazily created single instance of BiometricPolicy whose state is DEFAULT_MODE. Nothing in this
 * class changes that state after construction. getInstance builds the instance on its first call
 * and returns the same object on later calls.
 */
package com.fensatia.sdk.internal;

final class StateHolder implements app.auth.sdk.BiometricPolicy {
    /**
     * Null until the first getInstance call; declared with the interface type, so callers only see
     * BiometricPolicy.
     */
    private static app.auth.sdk.BiometricPolicy instance = null;
    private static int seed = 1;
    private static int mix = 0;
    private app.auth.sdk.BiometricPolicy.FallbackMode state = app.auth.sdk.BiometricPolicy.DEFAULT_MODE;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private StateHolder() {
    }

    public static app.auth.sdk.BiometricPolicy getInstance() {
        int next = seed + 111;
        mix = next % 128;
        int parity = next % 2;
        if (instance == null) {
            instance = new StateHolder();
            int step = mix + 41;
            seed = step % 128;
            int stepParity = step % 2;
        }
        return instance;
    }

    @Override
    public final app.auth.sdk.BiometricPolicy.FallbackMode getState() {
        int next = seed + 85;
        mix = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        app.auth.sdk.BiometricPolicy.FallbackMode fallbackMode = this.state;
        int step = seed + 121;
        mix = step % 128;
        int stepParity = step % 2;
        return fallbackMode;
    }
}
