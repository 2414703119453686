/*
 * Immutable AuthStep implementation plus the builder that creates it. The builder rejects null in
 * each setter and, in build(), checks that the four required properties are set. Optional
 * properties start as absent. Because every field ends up non-null, equals, hashCode and toString
 * use the fields directly. Equality and hashing also recurse into the alternative step.
 */
package authflow;

import app.info.AdditionalInfo;
import com.google.common.base.Optional;

final class AuthStepImpl extends AuthStep {

    //############################################################
    //Constructors
    //############################################################
    private AuthStepImpl(final AuthStepType type,
                         final AuthFlowId authFlowId,
                         final AdditionalInfo additionalInfo,
                         final Optional startData,
                         final AlternativeSwitchType alternativeAuthStepSwitchType,
                         final Optional<AuthStep> alternativeStep) {
        // The constructor is private, so instances come only from AuthStepBuilderImpl.build(),
        // which has already checked every argument for null.
        this.type = type;
        this.authFlowId = authFlowId;
        this.additionalInfo = additionalInfo;
        this.startData = startData;
        this.alternativeAuthStepSwitchType = alternativeAuthStepSwitchType;
        this.alternativeStep = alternativeStep;
    }

    //############################################################
    //Member-Variables
    //############################################################
    private final AuthStepType type;
    private final AuthFlowId authFlowId;
    private final AdditionalInfo additionalInfo;
    private final Optional startData;
    private final AlternativeSwitchType alternativeAuthStepSwitchType;
    private final Optional<AuthStep> alternativeStep;

    //############################################################
    //Getters/Setters
    //############################################################
    @Override
    public AuthStepType getType() {
        return type;
    }

    @Override
    public AuthFlowId getAuthFlowId() {
        return authFlowId;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public Optional getStartData() {
        return startData;
    }

    @Override
    public AlternativeSwitchType getAlternativeAuthStepSwitchType() {
        return alternativeAuthStepSwitchType;
    }

    @Override
    public Optional<AuthStep> getAlternativeStep() {
        return alternativeStep;
    }

    //############################################################
    //Implementation
    //############################################################
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthStep) {
            AuthStep that = (AuthStep) obj;
            // Compares against any AuthStep through its getters. alternativeStep is compared with
            // Optional.equals, which in turn compares the nested steps field by field.
            return this.type.equals(that.getType())
                    && this.authFlowId.equals(that.getAuthFlowId())
                    && this.additionalInfo.equals(that.getAdditionalInfo())
                    && this.startData.equals(that.getStartData())
                    && this.alternativeAuthStepSwitchType.equals(that.getAlternativeAuthStepSwitchType())
                    && this.alternativeStep.equals(that.getAlternativeStep());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme over all six fields in declaration order; it
        // recurses into a present alternative step's hashCode. Overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.authFlowId.hashCode();
        h *= 1000003;
        h ^= this.additionalInfo.hashCode();
        h *= 1000003;
        h ^= this.startData.hashCode();
        h *= 1000003;
        h ^= this.alternativeAuthStepSwitchType.hashCode();
        h *= 1000003;
        h ^= this.alternativeStep.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // A present alternative step is printed in full through its own toString, so nested
        // alternatives make this string grow with each level.
        return "AuthStep{"
                + "type=" + type
                + ", authFlowId=" + authFlowId
                + ", additionalInfo=" + additionalInfo
                + ", startData=" + startData
                + ", alternativeAuthStepSwitchType=" + alternativeAuthStepSwitchType
                + ", alternativeStep=" + alternativeStep
                + "}";
    }

    //############################################################
    //Builder
    //############################################################
    static final class AuthStepBuilderImpl extends AuthStepBuilder {

        AuthStepBuilderImpl() {
        }

        /**
         * These four stay null until their setters run; build() fails if any is still null.
         */
        private AuthStepType type;
        private AuthFlowId authFlowId;
        private AdditionalInfo additionalInfo;
        private AlternativeSwitchType alternativeAuthStepSwitchType;
        /**
         * The optional properties start absent, so build() never passes null for them even if
         * their setters are not called.
         */
        private Optional startData = Optional.absent();
        private Optional<AuthStep> alternativeStep = Optional.absent();

        /**
         * Each required-property setter fails fast with NullPointerException instead of waiting
         * for build().
         */
        @Override
        public AuthStepBuilder setAdditionalInfo(AdditionalInfo additionalInfo) {
            if (additionalInfo == null) {
                throw new NullPointerException("Null additionalInfo");
            }
            this.additionalInfo = additionalInfo;
            return this;
        }

        @Override
        public AuthStepBuilder setAlternativeAuthStepSwitchType(AlternativeSwitchType switchType) {
            if (switchType == null) {
                throw new NullPointerException("Null alternativeAuthStepSwitchType");
            }
            this.alternativeAuthStepSwitchType = switchType;
            return this;
        }

        @Override
        public AuthStepBuilder setAlternativeStep(AuthStep alternativeStep) {
            // Guava's Optional.of throws NullPointerException on null, so a null alternative is
            // rejected here. Once an alternative is set, no setter clears it back to absent.
            this.alternativeStep = Optional.of(alternativeStep);
            return this;
        }

        @Override
        public AuthStepBuilder setAuthFlowId(AuthFlowId id) {
            if (id == null) {
                throw new NullPointerException("Null authFlowId");
            }
            this.authFlowId = id;
            return this;
        }

        @Override
        public AuthStep build() {
            // All missing names are collected before throwing, so one error lists every gap.
            // Example: from AuthStep.builder() with only setType called, the message is "Missing
            // required properties: authFlowId additionalInfo".
            if (this.type == null
                    || this.authFlowId == null
                    || this.additionalInfo == null
                    || this.alternativeAuthStepSwitchType == null) {
                StringBuilder missing = new StringBuilder();
                if (this.type == null) {
                    missing.append(" type");
                }
                if (this.authFlowId == null) {
                    missing.append(" authFlowId");
                }
                if (this.additionalInfo == null) {
                    missing.append(" additionalInfo");
                }
                if (this.alternativeAuthStepSwitchType == null) {
                    missing.append(" alternativeAuthStepSwitchType");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder's current references are copied into final fields, so later setter calls
            // on the same builder do not change steps already built.
            return new AuthStepImpl(
                    this.type,
                    this.authFlowId,
                    this.additionalInfo,
                    this.startData,
                    this.alternativeAuthStepSwitchType,
                    this.alternativeStep);
        }

        @Override
        public AuthStepBuilder setStartData(Optional values) {
            // A null Optional is rejected; pass Optional.absent() to mean no start data.
            if (values == null) {
                throw new NullPointerException("Null startData");
            }
            this.startData = values;
            return this;
        }

        @Override
        public AuthStepBuilder setType(AuthStepType type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

    }

}
