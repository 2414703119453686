/*
 * A single yes-or-no query telling callers whether biometric authentication can be used.
 */
package app.biometrics;

public interface BiometricsAvailability {

    boolean isAvailable();

}
