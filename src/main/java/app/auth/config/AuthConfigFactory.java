package app.auth.config;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import auth.app.config.TpmwAuthApp;

import authenticator.Authenticator;

import ui.callbacks.ResultCallbacks;

import app.replacement.ReplacementManager;

@SuppressWarnings("PMD.ClassNamingConventions")
public abstract class AuthConfigFactory {

    /**
     * Throws if the app config is null or has no authentication config present.
     */
    @NonNull
    public static ResultCallbacks.ResultBase createComponent() {
        final Optional<?> authenticationConfig =
            Preconditions.checkNotNull(TpmwAuthApp.getConfig(), "Config is missing").getAuthenticationConfig();

        if (!authenticationConfig.isPresent()) {
            throw new IllegalStateException("App authentication config must not be null.");
        }

        // The config is only checked for presence; the component is created without it.
        authenticationConfig.get();

        final Authenticator authenticators = TpmwAuthApp.getTpmwAuthDependency().getAuthenticator();

        // The first argument is always null here.
        return new ReplacementManager(null, authenticators);
    }
}
