/*
 * Abstract start-step metadata for credentials, adding a credentials challenge to StepMetadata.
 * builder() creates the CredentialsStartData builder.
 */
package app.auth4;

import authflow.AuthStep.StepMetadata;

public abstract class CredentialsStartDataBase implements StepMetadata {

    public static abstract class CredentialsStartDataBuilderBase implements MetadataFactory {
        public abstract CredentialsStartDataBuilderBase setCredentialsChallenge(String str);
    }

    public static CredentialsStartDataBuilderBase builder() {
        return new CredentialsStartData.CredentialsStartDataBuilder();
    }

    public abstract String getCredentialsChallenge();
}
