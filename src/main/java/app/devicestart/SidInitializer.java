/*
 * Declares one operation, disable, which turns off device authentication.
 */
package app.devicestart;

/**
 * Turns off the device authentication (as app.biometrics.BiometricDisabler does the biometric one);
 * written from its implementation, DeviceAuthenticationDisabler.
 */
public interface SidInitializer {

    void disable();
}
