/*
 * Immutable start data for a one-time-password step, created only through its nested builder. The
 * builder collects an app instance challenge, a request id and an optional target, and build
 * checks that the first two are set before it calls the private constructor. The getters map
 * requestId to getName and appInstanceChallenge to getDescription, and equals and hashCode use the
 * same three values.
 */
package app.otp.model;

import java.util.Objects;

final class OtpStartData extends OtpStartInfo {

    private final String appInstanceChallenge;
    private final String requestId;
    private final String target;

    private OtpStartData(
            final String appInstanceChallenge,
            final String requestId,
            final String target) {
        this.appInstanceChallenge = appInstanceChallenge;
        this.requestId = requestId;
        this.target = target;
    }

    @Override
    public String getName() {
        return requestId;
    }

    @Override
    public String getDescription() {
        return appInstanceChallenge;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public boolean equals(final Object that) {
        final boolean v;
        if (that == this) {
            v = true;
        } else if (that instanceof OtpStartInfo) {
            final OtpStartInfo otpStartDataThat = (OtpStartInfo) that;
            if (this.appInstanceChallenge.equals(otpStartDataThat.getDescription()) && this.requestId.equals(otpStartDataThat.getName())) {
                final String target = this.target;
                final String otpTarget = otpStartDataThat.getTarget();
                // Target is the only field that may be null: two null targets match, but a null
                // and a non-null target do not.
                v = null == target ? null == otpTarget : Objects.equals(target, otpTarget);
            } else {
                v = false;
            }
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003; // NOSONAR
        h$ ^= this.appInstanceChallenge.hashCode();
        h$ *= 1000003; // NOSONAR
        h$ ^= this.requestId.hashCode();
        h$ *= 1000003; // NOSONAR
        // A null target contributes 0, which keeps the hash in step with equals treating two null
        // targets as equal.
        h$ ^= null == this.target ? 0 : this.target.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "OtpStartData{appInstanceChallenge=" + appInstanceChallenge + ", requestId=" + requestId + ", target=" + target + "}";
    }

    static final class OtpStartDataBuilder extends OtpStartInfo.OtpStartInfoBuilder {

        private String appInstanceChallenge;
        private String requestId;
        private String target;

        @Override
        public OtpStartInfo.OtpStartInfoBuilder setTarget(final String target) {
            // There is no null check here, because target is optional and build passes it through
            // as it is.
            this.target = target;
            return this;
        }

        @Override
        public OtpStartInfo.OtpStartInfoBuilder setAppInstanceChallenge(final String appInstanceChallenge) {
            // Each of the two setters rejects null at once.
            if (appInstanceChallenge == null) {
                throw new NullPointerException("Null appInstanceChallenge");
            } else {
                this.appInstanceChallenge = appInstanceChallenge;
                return this;
            }
        }

        @Override
        public OtpStartInfo build() {
            final String ac = this.appInstanceChallenge;
            final String ri = this.requestId;
            // Both fields are checked before throwing, so the message names every missing one;
            // with neither set it reads "Missing required properties: appInstanceChallenge
            // requestId".
            if (null == ac || null == ri) {
                final StringBuilder missing = new StringBuilder();
                if (this.appInstanceChallenge == null) {
                    missing.append(" appInstanceChallenge");
                }
                if (this.requestId == null) {
                    missing.append(" requestId");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new OtpStartData(ac, ri, this.target);
            }
        }

        @Override
        public OtpStartInfo.OtpStartInfoBuilder setRequestId(final String requestId) {
            if (requestId == null) {
                throw new NullPointerException("Null requestId");
            } else {
                this.requestId = requestId;
                return this;
            }
        }
    }
}
