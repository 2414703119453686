/*
 * Contract for turning off biometric authentication; implementations decide what is cleared.
 */
package app.biometrics;

public interface BiometricDisabler {

    void disable();

}
