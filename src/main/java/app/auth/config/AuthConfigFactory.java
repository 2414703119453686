/*
 * Builds the authentication component: it reads the app config, requires its app-authentication
 * entry, and pairs that entry with the authenticator from the app's dependency holder in a
 * ReplacementManager.
 */
package app.auth.config;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import auth.app.config.TpmwAuthApp;

import appauth.AppAuthentication;
import appauth.Authenticator;

import ui.callbacks.ResultCallbacks;

import app.replacement.ReplacementManager;

@SuppressWarnings("PMD.ClassNamingConventions")
public abstract class AuthConfigFactory {

    @NonNull
    public static ResultCallbacks.ResultBase createComponent() {
        final Optional<?> authenticationConfig =
            Preconditions.checkNotNull(TpmwAuthApp.getConfig(), "Config is missing").getAppAuthentication();

        // An absent entry fails fast with IllegalStateException. A missing config fails earlier,
        // in checkNotNull, with a NullPointerException.
        if (!authenticationConfig.isPresent()) {
            throw new IllegalStateException("App authentication config must not be null.");
        }

        final Authenticator authenticators = TpmwAuthApp.getTpmwAuthDependency().getAuthEventConfig();

        return new ReplacementManager((AppAuthentication) authenticationConfig.get(), authenticators);
    }
}
