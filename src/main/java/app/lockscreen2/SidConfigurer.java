/*
 * Single-method contract; disable takes no arguments and returns nothing.
 */
package app.lockscreen2;

/**
 * Turns off the lockscreen authentication (as app.biometrics.BiometricDisabler does the biometric
 * one); written from its implementation, LockscreenDisabler.
 */
public interface SidConfigurer {

    void disable();
}
