package com.albedor.tpmw.authentication.app.presentation.navigation;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import authflow.AuthStep;
import app.info.AdditionalInfo;

/**
 * Provides the fragment for each authentication step type.
 * A fragment can also be looked up for a specific use case of a step type.
 */
public abstract class AuthFragmentFactory {

    /**
     * Creates a builder for the factory.
     */
    public static AuthFragmentFactoryBuilder builder() {
        // Every factory is built by the immutable builder, so its creator map cannot change after
        // build.
        return new ImmutableAuthFragmentFactory.FragmentFactoryBuilder();
    }

    public abstract static class AuthFragmentFactoryBuilder {

        /**
         * Each step type may be registered only once; a repeated key makes build throw.
         */
        abstract ImmutableMap.Builder<String, FragmentCreator> getBuilder();

        /**
         * The fragment used for credential auth.
         */
        public AuthFragmentFactoryBuilder credentialAuth(FragmentCreator creator) {
            getBuilder().put(getFragmentKey(AuthStep.AuthStepType.CREDENTIAL_AUTH), creator);
            return this;
        }

        /**
         * The fragment used for OTP auth.
         */
        public AuthFragmentFactoryBuilder otpAuth(FragmentCreator creator) {
            getBuilder().put(getFragmentKey(AuthStep.AuthStepType.OTP_AUTH), creator);
            return this;
        }

        /**
         * The fragment used for push notification auth.
         */
        public AuthFragmentFactoryBuilder pushNotificationAuth(FragmentCreator creator) {
            getBuilder().put(getFragmentKey(AuthStep.AuthStepType.PUSH_NOTIFICATION_AUTH), creator);
            return this;
        }

        /**
         * The fragment used for selection auth.
         */
        public AuthFragmentFactoryBuilder selectionAuth(FragmentCreator creator) {
            getBuilder().put(getFragmentKey(AuthStep.AuthStepType.SELECTION_AUTH), creator);
            return this;
        }

        /**
         * The fragment used for document signing authentication.
         */
        public AuthFragmentFactoryBuilder documentSigningAuth(FragmentCreator creator) {
            getBuilder().put(getFragmentKey(AuthStep.AuthStepType.DOCUMENT_SIGNING_AUTH), creator);
            return this;
        }

        public abstract AuthFragmentFactory build();

    }

    abstract ImmutableMap<String, FragmentCreator> getCreators();

    Optional<FragmentCreator> getCreator(AuthStep.AuthStepType authStepType) {
        // Keys are the step type's string form, for example "OTP_AUTH".
        String key = keyOf(authStepType);
        return Optional.fromNullable(getCreators().get(key));
    }

    Optional<FragmentCreator> getCreatorForUseCase(AuthStep.AuthStepType authStepType, String useCase) {
        // Use-case keys join type and use case with an underscore, for example "OTP_AUTH_login".
        String key = useCaseKeyOf(authStepType, useCase);
        return Optional.fromNullable(getCreators().get(key));
    }

    /**
     * Lets the builder use the same key format as getCreator, so that registrations and lookups
     * match.
     */
    static String getFragmentKey(AuthStep.AuthStepType type) {
        return keyOf(type);
    }

    private static String useCaseKeyOf(AuthStep.AuthStepType authStepType, String useCase) {
        return String.format("%s_%s", authStepType, useCase);
    }

    private static String keyOf(AuthStep.AuthStepType authStepType) {
        return String.format("%s", authStepType);
    }

    /**
     * Creates an authentication fragment.
     */
    public interface FragmentCreator {
        AuthFragment create(AdditionalInfo additionalInfo);
    }
}
