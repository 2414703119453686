/*
 * Builds authentication clients from the configuration and dependencies held by TpmwAuthApp and
 * TpmwCoreApp. Both public methods first run requireConfig, which throws when the app config or
 * its authentication config is missing. createAuthClient then builds one SessionFactory and one
 * SessionController from the same AuthModule, so both take their event and secrets configs from
 * it.
 */
package app.auth3;

import app.base.AbstractMarker;
import app.base.Marker;
import app.contract.Contracts;
import app.core.TpmwCoreApp;
import app.injection.AuthModule;
import app.session.SessionController;
import app.session.SessionFactory;
import auth.app.config.TpmwAuthApp;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Factory to configure and produce authentication clients.
 */
public abstract class AuthSessionFactory {

    /**
     * Checks the authentication config and then always fails with a {@link NullPointerException}.
     *
     * @return never returns normally.
     */
    public static Marker createLegacyClient() {
        requireConfig();
        throw null;
    }

    /**
     * Returns a new authentication client.
     *
     * @return authentication client.
     */
    public static Contracts.BaseModel createAuthClient() {
        requireConfig();

        final AuthModule pairingDependency = TpmwAuthApp.getTpmwAuthDependency();
        final SessionFactory configFactory = new SessionFactory(
                null,
                pairingDependency.getAuthEventConfig(),
                pairingDependency.getNotificationConfig(),
                pairingDependency.getAuthFlowConfig(),
                pairingDependency.getSecretsConfig(),
                TpmwCoreApp.getCoreDependency().getSessionDependency()
        );

        return new SessionController(
                null,
                pairingDependency.getAuthEventConfig(),
                pairingDependency.getSecretsConfig(),
                configFactory
        );
    }

    private static AbstractMarker requireConfig() {
        // checkNotNull throws NullPointerException with "Config is missing" when the app has no
        // config at all; a config whose authentication part is absent passes here and fails at the
        // isPresent check with IllegalStateException.
        final Optional<?> authConfigNullable =
                Preconditions.checkNotNull(TpmwAuthApp.getConfig(), "Config is missing").getAuthConfig();

        if (!authConfigNullable.isPresent()) {
            throw new IllegalStateException("App authentication config must not be null.");
        }
        android.support.v4.media.session.d_2.a(authConfigNullable.get());
        // Both callers ignore the returned value, so the method matters only for the checks and
        // the call above.
        return null;

    }
}
