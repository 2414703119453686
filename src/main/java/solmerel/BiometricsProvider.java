package solmerel;

/**
 * Type under which the auth module hands out the biometrics provider
 * (AuthModule.biometricsProvider); no members are called through it.
 */
public interface BiometricsProvider {
}
