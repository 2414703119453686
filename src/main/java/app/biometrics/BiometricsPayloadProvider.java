package app.biometrics;

/**
 * Optional provider of the biometric step's payload that AuthModule.Dependencies takes
 * (biometricsPayloadProvider); no members are called.
 */
public interface BiometricsPayloadProvider {
}
