/*
 * Declares one read and one write of the fallback mode, which SettingsStore keeps as a single
 * stored setting.
 */
package com.fensatia.sdk.internal;

/**
 * The setting that BiometricKeyManager reads and updates: whether the biometric key may fall back
 * to the device credential. Written from its caller (BiometricKeyManager).
 */
public interface SecurityConfig {
    app.auth.sdk.BiometricPolicy.FallbackMode getAuthMode();

    void setAuthMode(app.auth.sdk.BiometricPolicy.FallbackMode mode);
}
