package app.biometrics;

/**
 * Listener of the biometric authentication; written from its one implementation
 * (app.injection.NoOpListener), which has no members.
 */
public interface BiometricsListener {
}
