/*
 * Abstract, immutable description of one authentication step. It holds the step's type, owning
 * flow id and additional info, optional start data, and an optional alternative step with a local
 * or remote switch mode. builder() returns AuthStepImpl's builder with the switch mode already set
 * to LOCAL.
 */
package authflow;

import app.info.AdditionalInfo;
import com.google.common.base.Optional;

public abstract class AuthStep {

    //############################################################
    //Subtypes
    //############################################################
    public enum AuthStepType {
        /**
         * AuthFlowExecutor.dispatch maps each constant to a handler; a constant added here without
         * a case there makes dispatch throw IllegalStateException.
         */
        IDENTIFIER_AUTH,
        CREDENTIAL_AUTH,
        OTP_AUTH,
        DEVICE_AUTH,
        DEVICE_ENROLL,
        BIO_AUTH,
        BIO_ENROLL,
        LOCKSCREEN_AUTH,
        LOCKSCREEN_ENROLL,
        PUSH_NOTIFICATION_AUTH,
        SELECTION_AUTH,
        DOCUMENT_SIGNING_AUTH,
        CUSTOM_AUTH
    }

    /**
     * Mode of the switch to the alternative step; builder() presets LOCAL.
     */
    public enum AlternativeSwitchType {
        LOCAL,
        REMOTE
    }

    public interface StepMetadata {
        String getName();
        String getDescription();
        /**
         * Builder contract for StepMetadata; its two setters return Object rather than the builder
         * type.
         */
        interface MetadataFactory<BUILDER> {
            Object setAppInstanceChallenge(String appInstanceChallenge);
            Object setRequestId(String requestId);
            StepMetadata build();
        }
    }

    //############################################################
    //Properties
    //############################################################
    public abstract AuthStepType getType();
    public abstract AuthFlowId getAuthFlowId();
    public abstract AdditionalInfo getAdditionalInfo();
    /**
     * Raw Optional whose element type is not fixed here; the builder defaults it to absent.
     */
    public abstract Optional getStartData();
    /**
     * Defines if there is a local or remote authentication switch.
     */
    public abstract AlternativeSwitchType getAlternativeAuthStepSwitchType();
    /**
     * The alternative to this step, if any.
     */
    public abstract Optional<AuthStep> getAlternativeStep();

    //############################################################
    //Builder
    //############################################################
    public static AuthStepBuilder builder() {
        // Because the switch type is preset, a caller must still set type, authFlowId and
        // additionalInfo before build() succeeds.
        return new AuthStepImpl.AuthStepBuilderImpl().setAlternativeAuthStepSwitchType(AlternativeSwitchType.LOCAL);
    }

    public static abstract class AuthStepBuilder {
        public abstract AuthStepBuilder setType(AuthStepType type);
        public abstract AuthStepBuilder setAuthFlowId(AuthFlowId id);
        public abstract AuthStepBuilder setAdditionalInfo(AdditionalInfo additionalInfo);
        public abstract AuthStepBuilder setStartData(Optional values);
        public abstract AuthStepBuilder setAlternativeAuthStepSwitchType(AlternativeSwitchType switchType);
        public abstract AuthStepBuilder setAlternativeStep(AuthStep alternativeStep);
        public abstract AuthStep build();
    }

}
