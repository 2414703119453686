/*
 * Pairs an abstract step-metadata type with a mutable builder that snapshots its four strings into
 * an anonymous immutable instance. Only the push id and the verification code get their own
 * getters. The request id and the challenge travel through StepMetadata's name and description.
 */
package pushauth;

import authflow.AuthStep.StepMetadata;

/**
 * Start data of a push authentication step, read from the step's next-step data by
 * StartNextStepDataMapper: the push id and the verification code shown to the user.
 */
public abstract class PushAuthStartDataBase implements StepMetadata {

    public abstract String getPushId();

    public abstract String getVerificationCode();

    public static PushAuthStartDataBuilderBase builder() {
        return new PushAuthStartDataBuilderBase();
    }

    /**
     * Setters may be called in any order and overwrite earlier values. Any value never set comes
     * out null.
     */
    public static class PushAuthStartDataBuilderBase implements MetadataFactory {
        private String appInstanceChallenge;
        private String requestId;
        private String pushId;
        private String verificationCode;

        public PushAuthStartDataBuilderBase setPushId(String pushId) {
            this.pushId = pushId;
            return this;
        }

        public PushAuthStartDataBuilderBase setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
            return this;
        }

        @Override
        public PushAuthStartDataBuilderBase setAppInstanceChallenge(String appInstanceChallenge) {
            this.appInstanceChallenge = appInstanceChallenge;
            return this;
        }

        @Override
        public PushAuthStartDataBuilderBase setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        @Override
        public PushAuthStartDataBase build() {
            // Copied into locals so the built object keeps these values even if the builder is
            // changed and built again.
            final String challenge = appInstanceChallenge, request = requestId, push = pushId, code = verificationCode;
            return new PushAuthStartDataBase() {
                // The name carries the request id and the description carries the challenge, so
                // readers of the StepMetadata must look there for them.
                @Override public String getName() { return request; }
                @Override public String getDescription() { return challenge; }
                @Override public String getPushId() { return push; }
                @Override public String getVerificationCode() { return code; }
            };
        }
    }
}
