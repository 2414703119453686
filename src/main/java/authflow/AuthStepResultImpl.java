/*
 * Immutable holder of an auth step's result: an Optional next step, never null, with value
 * equality over that Optional.
 */
package authflow;

import com.google.common.base.Optional;

final class AuthStepResultImpl extends AuthStepResult {

    //############################################################
    //Constructors
    //############################################################
    AuthStepResultImpl(final Optional<AuthStep> nextStep) {
        // Rejecting null here lets AuthFlowExecutor call isPresent on getNextStep() without a null
        // check.
        if (nextStep == null) {
            throw new NullPointerException("Null nextStep");
        }
        this.nextStep = nextStep;
    }

    //############################################################
    //Member-Variables
    //############################################################
    private final Optional<AuthStep> nextStep;

    //############################################################
    //Getters/Setters
    //############################################################
    @Override
    public Optional<AuthStep> getNextStep() {
        return nextStep;
    }

    //############################################################
    //Implementation
    //############################################################
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any AuthStepResult through its getter; two empty results are always
        // equal.
        if (obj instanceof AuthStepResult) {
            AuthStepResult that = (AuthStepResult) obj;
            return this.nextStep.equals(that.getNextStep());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Single-field form of the 1000003 multiply-XOR hash used by the other value classes here.
        int h = 1;
        h *= 1000003;
        h ^= this.nextStep.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AuthStepResult{"
                + "nextStep=" + nextStep
                + "}";
    }

}
