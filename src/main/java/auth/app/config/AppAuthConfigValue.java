/*
 * Immutable value holding the app-auth configuration: an optional AppAuthentication, the
 * AskForReplacement source, the ErrorHandling and the AuthModule dependency. The constructor is
 * private, so instances come only from the nested builder. The builder's build() checks the three
 * non-optional values and throws, naming each one missing. equals compares against any
 * AppAuthConfig through its getters, so the concrete subclass does not matter, and hashCode mixes
 * the same four fields so equal values hash alike.
 */
package auth.app.config;

import com.google.common.base.Optional;

import app.injection.AuthModule;
import appauth.AppAuthentication;

import errorhandling.ErrorHandling;

import replacement.AskForReplacement;

final class AppAuthConfigValue extends TpmwAuthApp.AppAuthConfig {

    /**
     * Raw Guava Optional, absent when setAppAuthentication was never called; never null once
     * built, because the builder starts it at Optional.absent().
     */
    private final Optional appAuthentication;
    private final AskForReplacement askForReplacement;
    private final ErrorHandling errorHandling;
    private final AuthModule tpmwAuthDependency;

    private AppAuthConfigValue(
        Optional appAuthentication,
        AskForReplacement askForReplacement,
        ErrorHandling errorHandling,
        AuthModule tpmwAuthDependency) {

        this.appAuthentication = appAuthentication;
        this.askForReplacement = askForReplacement;
        this.errorHandling = errorHandling;
        this.tpmwAuthDependency = tpmwAuthDependency;
    }

    @Override
    public Optional getAppAuthentication() {
        return appAuthentication;
    }

    @Override
    public AskForReplacement getAskForReplacement() {
        return askForReplacement;
    }

    @Override
    public ErrorHandling getErrorHandling() {
        return errorHandling;
    }

    @Override
    AuthModule getTpmwAuthDependency() {
        return tpmwAuthDependency;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AppAuthConfig, not only this class, and reads the other side only through
        // its getters.
        if (o instanceof TpmwAuthApp.AppAuthConfig) {
            TpmwAuthApp.AppAuthConfig that = (TpmwAuthApp.AppAuthConfig) o;
            // All four fields are non-null after build(), so calling equals on them here cannot
            // throw NullPointerException.
            return appAuthentication.equals(that.getAppAuthentication())
                && askForReplacement.equals(that.getAskForReplacement())
                && errorHandling.equals(that.getErrorHandling())
                && tpmwAuthDependency.equals(that.getTpmwAuthDependency());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash; reordering the steps changes the hash value but not equality.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= appAuthentication.hashCode();
        h$ *= 1000003;
        h$ ^= askForReplacement.hashCode();
        h$ *= 1000003;
        h$ ^= errorHandling.hashCode();
        h$ *= 1000003;
        h$ ^= tpmwAuthDependency.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Config{"
            + "appAuthentication=" + appAuthentication + ", "
            + "askForReplacement=" + askForReplacement + ", "
            + "errorHandling=" + errorHandling + ", "
            + "tpmwAuthDependency=" + tpmwAuthDependency
            + "}";
    }

    /**
     * appAuthentication starts absent: the app authentication stays off unless it is set.
     */
    static final class AppAuthConfigValueBuilder extends AppAuthConfigBuilder {
        /**
         * Every other field starts null and must be set before build() succeeds.
         */
        private Optional appAuthentication = Optional.absent();
        private AskForReplacement askForReplacement;
        private ErrorHandling errorHandling;
        private AuthModule tpmwAuthDependency;

        /**
         * Rejects null at once, so build() only has to detect values that were never set.
         */
        public AppAuthConfigBuilder setAskForReplacement(AskForReplacement askForReplacement) {
            if (askForReplacement == null) {
                throw new NullPointerException("Null askForReplacement");
            }
            this.askForReplacement = askForReplacement;
            return this;
        }

        @Override
        public AppAuthConfigBuilder setAppAuthentication(AppAuthentication appAuthentication) {
            // Guava's Optional.of throws NullPointerException on null, so a null argument fails
            // here instead of leaving the value absent.
            this.appAuthentication = Optional.of(appAuthentication);
            return this;
        }

        @Override
        public AppAuthConfigBuilder setErrorHandling(ErrorHandling errorHandling) {
            if (errorHandling == null) {
                throw new NullPointerException("Null errorHandling");
            }
            this.errorHandling = errorHandling;
            return this;
        }

        @Override
        public AppAuthConfigBuilder setTpmwAuthDependency(AuthModule tpmwAuthDependency) {
            if (tpmwAuthDependency == null) {
                throw new NullPointerException("Null tpmwAuthDependency");
            }
            this.tpmwAuthDependency = tpmwAuthDependency;
            return this;
        }

        @Override
        public TpmwAuthApp.AppAuthConfig build() {
            // AppAuthConfig.builder() presets askForReplacement and errorHandling, so on that path
            // only tpmwAuthDependency can still be missing.
            if (askForReplacement == null
                    || errorHandling == null
                    || tpmwAuthDependency == null) {
                // Collects every missing name with a leading space; with only tpmwAuthDependency
                // unset the message reads "Missing required properties: tpmwAuthDependency".
                StringBuilder missing = new StringBuilder();
                if (askForReplacement == null) {
                    missing.append(" askForReplacement");
                }
                if (errorHandling == null) {
                    missing.append(" errorHandling");
                }
                if (tpmwAuthDependency == null) {
                    missing.append(" tpmwAuthDependency");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its values after this, so calling build() again yields another
            // equal instance.
            return new AppAuthConfigValue(
                    appAuthentication,
                    askForReplacement,
                    errorHandling,
                    tpmwAuthDependency);
        }
    }
}
