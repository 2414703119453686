package appauth;

/**
 * Type under which the auth module hands out its authentication event configuration
 * (AuthModule.authEventConfig); written from its callers, which call no members on it.
 */
public interface Authenticator {

    /**
     * The app authentication's background handler that AuthModule.Dependencies takes
     * (appAuthenticationConfig, optional); no members are called.
     */
    interface BackgroundHandler {
    }
}
