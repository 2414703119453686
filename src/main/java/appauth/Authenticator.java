/*
 * Asks two questions per method: isSupported whether the device can use it, and isEnabled whether
 * it is the one switched on. A method can be supported yet not enabled.
 */
package appauth;

/**
 * The app authentication that the auth module hands out (AuthModule.authEventConfig): which methods
 * the device offers and which one protects the app's access. {@link AppAuthenticator} implements it.
 */
public interface Authenticator {

    boolean isSupported(AppAuthentication.Method method);

    boolean isEnabled(AppAuthentication.Method method);

    /**
     * The app authentication's background handler that AuthModule.Dependencies takes
     * (appAuthenticationConfig, optional); no members are called.
     */
    interface BackgroundHandler {
    }
}
