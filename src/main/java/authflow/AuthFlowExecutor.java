/*
 * Routes an authentication step to one of nine injected handlers chosen by the step's type. It
 * then keeps running whatever next step that handler returns, until a handler returns no next
 * step. The handlers are set once in the constructor and never change. dispatch picks the handler,
 * and execute drives the chain by calling itself on each next step. The flow id of the last step
 * executed is the overall result, wrapped in an Optional. execute is synchronized, so on one
 * instance only one chain runs at a time; the recursive calls re-enter the same monitor, which
 * Java allows.
 */
package authflow;

import app.errors2.ControlledException;
import app.lockscreen.BiometricOrFallbackHandler;
import app.lockscreen.LockscreenEnrollHandler;
import app.navigation.auth.AuthStepNavigator;
import auth.biometric.BiometricAuthenticationStep;
import auth.biometric.BiometricEnrollmentStep;
import com.google.common.base.Optional;
import device.DeviceAuthenticationFlow;
import device.DeviceEnrollmentFlow;
import app.identifier.IdentifierSource;
import credential.LockscreenAuthenticator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthFlowExecutor implements AuthStepExecutor {

    //############################################################
    //Constructors
    //############################################################
    public AuthFlowExecutor(final IdentifierSource identifierAuthHandler,
                            final LockscreenAuthenticator loginHandler,
                            final DeviceEnrollmentFlow deviceEnrollHandler,
                            final DeviceAuthenticationFlow deviceAuthHandler,
                            final BiometricEnrollmentStep bioEnrollHandler,
                            final BiometricAuthenticationStep bioAuthHandler,
                            final LockscreenEnrollHandler lockscreenEnrollHandler,
                            final BiometricOrFallbackHandler lockscreenAuthHandler,
                            final AuthStepNavigator customAuthHandler) {
        this.identifierAuthHandler = identifierAuthHandler;
        // The constructor parameter loginHandler is kept as credentialHandler; dispatch sends five
        // step types to it.
        this.credentialHandler = loginHandler;
        this.deviceEnrollHandler = deviceEnrollHandler;
        this.deviceAuthHandler = deviceAuthHandler;
        this.bioEnrollHandler = bioEnrollHandler;
        this.bioAuthHandler = bioAuthHandler;
        this.lockscreenEnrollHandler = lockscreenEnrollHandler;
        this.lockscreenAuthHandler = lockscreenAuthHandler;
        this.customAuthHandler = customAuthHandler;
    }

    //############################################################
    //Member-Variables
    //############################################################
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    private final IdentifierSource identifierAuthHandler;
    private final LockscreenAuthenticator credentialHandler;
    private final DeviceEnrollmentFlow deviceEnrollHandler;
    private final DeviceAuthenticationFlow deviceAuthHandler;
    private final BiometricEnrollmentStep bioEnrollHandler;
    private final BiometricAuthenticationStep bioAuthHandler;
    private final LockscreenEnrollHandler lockscreenEnrollHandler;
    /**
     * A BiometricOrFallbackHandler stored under the lockscreen name; dispatch uses it only for
     * LOCKSCREEN_AUTH steps.
     */
    private final BiometricOrFallbackHandler lockscreenAuthHandler;
    private final AuthStepNavigator customAuthHandler;

    //############################################################
    //Implementation
    //############################################################
    private AuthStepResult dispatch(AuthStep currentStep) throws ControlledException {
        // A null type from getType() makes this enum switch throw NullPointerException before any
        // handler runs.
        switch(currentStep.getType()) {
            case IDENTIFIER_AUTH:
                return this.identifierAuthHandler.authenticate(currentStep);
            // CREDENTIAL_AUTH, OTP_AUTH, PUSH_NOTIFICATION_AUTH, SELECTION_AUTH and
            // DOCUMENT_SIGNING_AUTH all fall through to the same credential handler.
            case CREDENTIAL_AUTH: //Fall-through
            case OTP_AUTH: //Fall-through
            case PUSH_NOTIFICATION_AUTH: //Fall-through
            case SELECTION_AUTH: //Fall-through
            case DOCUMENT_SIGNING_AUTH:
                return this.credentialHandler.authenticate(currentStep);
            case LOCKSCREEN_AUTH:
                return this.lockscreenAuthHandler.authenticate(currentStep);
            case LOCKSCREEN_ENROLL:
                return this.lockscreenEnrollHandler.authenticate(currentStep);
            case BIO_AUTH:
                return this.bioAuthHandler.authenticate(currentStep);
            case BIO_ENROLL:
                return this.bioEnrollHandler.authenticate(currentStep);
            case DEVICE_AUTH:
                return this.deviceAuthHandler.authenticate(currentStep);
            case DEVICE_ENROLL:
                return this.deviceEnrollHandler.authenticate(currentStep);
            case CUSTOM_AUTH:
                return this.customAuthHandler.authenticate(currentStep);
            // All thirteen AuthStepType constants have a case above, so this is reached only if a
            // constant is added to the enum without a matching case here.
            default: throw new IllegalStateException(String.format("Unknown auth step type: %s", currentStep.getType()));
        }

    }

    //############################################################
    //Interface implementations
    //############################################################
    //Runs the step and follows its next steps until none is left, then returns the flow id.
    @Override
    public synchronized Optional execute(final AuthStep currentStep) throws ControlledException {
        // A ControlledException from a handler propagates out unchanged, aborting the rest of the
        // chain; no further steps run.
        Optional<AuthStep> nextStep = this.dispatch(currentStep).getNextStep();
        if (nextStep.isPresent()) {
            logger.debug("Next step is available, so continue with authentication.");
            // Each further step adds one stack frame and one nested monitor entry. Example: an
            // IDENTIFIER_AUTH step whose handler returns a CREDENTIAL_AUTH step, whose handler
            // returns an empty result, runs execute twice and returns the credential step's flow
            // id.
            return this.execute(nextStep.get());
        }
        logger.debug("No further next step is available, so authentication is finished.");
        // currentStep here is the last step of the chain, not the one first passed in, so the id
        // comes from the final step.
        return Optional.of(currentStep.getAuthFlowId());
    }

}
