/*
 * Holds the process-wide auth configuration in a static singleton. init stores the AppAuthConfig
 * and hands its ErrorHandling to ErrorHandling.init, and the static accessors read the stored
 * config back. Any accessor called before init fails in Preconditions.checkNotNull. The nested
 * AppAuthConfig and its builder define the configuration contract, and builder() returns the
 * AppAuthConfigValue implementation.
 */
package auth.app.config;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.askforreplacement.view.AskForReplacementActivity;

import app.injection.AuthModule;

import errorhandling.ErrorHandling;

import appauth.AppAuthentication;

import replacement.AskForReplacement;

/**
 * Used as initialization of the application.
 */
public final class TpmwAuthApp {

    /**
     * Null until init runs; each later init call replaces it.
     */
    private static TpmwAuthApp instance;

    private final AppAuthConfig config;

    private TpmwAuthApp(AppAuthConfig config) {
        this.config = config;
    }

    public static AppAuthConfig getConfig() {
        return getInstance().config;
    }

    private static TpmwAuthApp getInstance() {
        // checkNotNull throws NullPointerException with this message when init has not run yet.
        Preconditions.checkNotNull(instance, "TpmwAuthApp.init(Config) was not called.");
        return instance;
    }

    public static void init(AppAuthConfig config) {
        // The instance is stored before ErrorHandling.init, so it stays set even if that call
        // throws.
        instance = new TpmwAuthApp(config);
        ErrorHandling.init(config.getErrorHandling());
    }

    public static AuthModule getTpmwAuthDependency() {
        return getConfig().getTpmwAuthDependency();
    }

    public abstract static class AppAuthConfig {

        public abstract Optional getAppAuthentication();

        /**
         * Specify what is the {@code Intent} should be used for asking user to authorize replacement
         * of certain authentication method.
         * By default, AskForReplacementActivity provided in the TPMW SDK would be used.
         */
        public abstract AskForReplacement getAskForReplacement();
        public abstract ErrorHandling getErrorHandling();

        /**
         * Package-private; code outside the package reaches it through
         * TpmwAuthApp.getTpmwAuthDependency.
         */
        abstract AuthModule getTpmwAuthDependency();

        /**
         * The caller must still call setTpmwAuthDependency, or build() throws
         * IllegalStateException.
         */
        public static AppAuthConfigBuilder builder() {
            return new AppAuthConfigValue.AppAuthConfigValueBuilder()
                .setAskForReplacement(AskForReplacementActivity::createIntent)
                .setErrorHandling(ErrorHandling.getDefault());
        }

        public abstract static class AppAuthConfigBuilder {
            public abstract AppAuthConfigBuilder setErrorHandling(ErrorHandling errorHandling);

            public abstract AppAuthConfigBuilder setTpmwAuthDependency(AuthModule tpmwAuthDependency);

            public abstract AppAuthConfigBuilder setAppAuthentication(AppAuthentication appAuthentication);

            public abstract AppAuthConfig build();
        }
    }
}
