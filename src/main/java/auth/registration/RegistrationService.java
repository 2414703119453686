/*
 * Contract for registering a user for authentication. startRegistration takes a reference id and
 * reports which methods are allowed plus extra info, and the finish calls record the chosen
 * method, one of them also taking a token. Both results are abstract value classes whose static
 * create factories hide the package-private implementations, and those implementations reject null
 * fields.
 */
package auth.registration;

import java.util.Set;

import app.errors2.ControlledException;
import app.info.AdditionalInfo;

public interface RegistrationService {
    enum AuthMethod {
        BIOMETRIC_AND_PIN,
        BIOMETRIC,
        PIN,
        NONE
    }

    StartRegistrationOutput startRegistration(String referenceId) throws ControlledException;

    FinishRegistrationOutput finishRegistration(AuthMethod authMethod);

    /**
     * Unlike finishRegistration, this variant declares ControlledException.
     */
    FinishRegistrationOutput finishRegistrationWithToken(AuthMethod authMethod, String token) throws ControlledException;

    /**
     * @param authMethods      Set containing all authentication methods which user can use
     * @param additionalInfo   additional info
     */
    abstract class StartRegistrationOutput {
        public static StartRegistrationOutput create(Set authMethods, AdditionalInfo additionalInfo) {
            return new StartRegistrationOutputImpl(authMethods, additionalInfo);
        }

        public abstract Set getAuthMethods();

        public abstract AdditionalInfo getAdditionalInfo();
    }

    abstract class FinishRegistrationOutput {
        public static FinishRegistrationOutput create(AuthMethod authMethod) {
            return new FinishRegistrationOutputImpl(authMethod);
        }

        public abstract AuthMethod getAuthMethod();
    }
}
