package authflow;

import com.google.common.base.Optional;

/**
 * Result of executing an auth step, optionally carrying the next step to run.
 */
public abstract class AuthStepResult {

    //############################################################
    //Properties
    //############################################################
    public abstract Optional<AuthStep> getNextStep();

    //############################################################
    //Static factory methods
    //############################################################
    public static AuthStepResult empty() {
        // An absent next step tells the executor the flow is finished.
        return new AuthStepResultImpl(Optional.<AuthStep>absent());
    }

    public static AuthStepResult of(AuthStep nextStep) {
        // The next step must be non-null; Optional.of rejects null.
        return new AuthStepResultImpl(Optional.of(nextStep));
    }

}
