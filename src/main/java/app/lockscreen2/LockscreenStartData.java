package app.lockscreen2;

import authflow.AuthStep;

/**
 * Represents the data needed for starting a lockscreen authentication.
 */
public abstract class LockscreenStartData implements AuthStep.StepMetadata {

    /**
     * Returns the lockscreen challenge.
     *
     * @return the lockscreen challenge
     */
    public abstract String getLockscreenChallenge();

    /**
     * Every required property must be set before build(), or it throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_LockscreenStartData.AutoValue_LockscreenStartData_Builder();
    }

    public abstract static class Builder implements AuthStep.StepMetadata.MetadataFactory {


        /**
         * Rejects null with NullPointerException.
         */
        public abstract Builder setLockscreenChallenge(String lockscreenChallenge);

    }

}
