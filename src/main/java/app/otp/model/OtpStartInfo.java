/*
 * Abstract step metadata with a target. newBuilder always returns an OtpStartData builder, so
 * every built value is an OtpStartData instance.
 */
package app.otp.model;

import authflow.AuthStep;

public abstract class OtpStartInfo implements AuthStep.StepMetadata {

    public static OtpStartInfoBuilder newBuilder() {
        return new OtpStartData.OtpStartDataBuilder();
    }

    public abstract String getTarget();

    public static abstract class OtpStartInfoBuilder implements AuthStep.StepMetadata.MetadataFactory {

        public abstract OtpStartInfoBuilder setTarget(String target);
    }
}
