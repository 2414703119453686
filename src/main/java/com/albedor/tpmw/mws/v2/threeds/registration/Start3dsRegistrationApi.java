/*
 * Starts a ThreeDs registration for a third-party app instance and an AuthEntity. The entity's id
 * and type are copied into the request body, and the call runs through the executor.
 * mapStartResponse then validates the reply. The auth method collection must be non-empty. An
 * encryption challenge must be present when PIN or BIOMETRIC_AND_PIN is offered. The request id
 * must be present. AuthEntity fixes its type string per subclass, and PaymentCardAuthEntity uses
 * "PAYMENTCARD".
 */
package com.albedor.tpmw.mws.v2.threeds.registration;

import java.util.Set;

import app.errors2.ControlledException;
import app.info.AdditionalInfo;
import app.request.CallExecutor;
import app.request.MwsResponse;
import app.request.MwsErrors;

import kotlin.jvm.internal.Intrinsics;

import threeds.ThreeDsRegistrationResponse;

public final class Start3dsRegistrationApi {

    private final CallExecutor executor;
    private final Start3dsRegistrationCall start3dsRegistrationCall;

    public Start3dsRegistrationApi(CallExecutor executor, Start3dsRegistrationCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.start3dsRegistrationCall = call;
    }

    public final ThreeDsRegistrationResponse start3dsRegistration(String thirdPartyAppInstanceId, AuthEntity entity)
            throws ControlledException {
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceId, "thirdPartyAppInstanceId");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Start3dsRegistrationCall.RequestBody request = new Start3dsRegistrationCall.RequestBody(thirdPartyAppInstanceId,
                entity.getEntityId(), entity.getEntityType());
        MwsResponse<Start3dsRegistrationCall.ResponseBody> wrappedResponse = executor.execute(request,
                () -> start3dsRegistrationCall.start3dsRegistration(request));
        return mapStartResponse(wrappedResponse);
    }

    private ThreeDsRegistrationResponse mapStartResponse(
            MwsResponse<Start3dsRegistrationCall.ResponseBody> wrappedResponse) throws ControlledException {
        Start3dsRegistrationCall.ResponseBody responseBody = wrappedResponse.getBody();
        // The checked collection is cast to a Set of MwsAuthMethod so that contains() can be used
        // below; the same set is placed unchanged into the result.
        Set<MwsAuthMethod> threeDsAuthMethods = (Set<MwsAuthMethod>) MwsErrors.requireNonEmptyCollection(
                responseBody.getThreeDsAuthMethods(), "threeDsAuthMethods");
        // The challenge stays null unless a PIN-based method is offered. For example, a set
        // holding PIN requires a non-null challenge, while a set holding neither PIN nor
        // BIOMETRIC_AND_PIN passes null onward even if the reply carried a challenge.
        String encryptionChallenge = null;
        boolean threeDsAuthMethodsContainsEncryptionMode = threeDsAuthMethods.contains(MwsAuthMethod.PIN)
                || threeDsAuthMethods.contains(MwsAuthMethod.BIOMETRIC_AND_PIN);
        if (threeDsAuthMethodsContainsEncryptionMode) {
            encryptionChallenge = MwsErrors.requireNonNull(responseBody.getEncryptionChallenge(), "encryptionChallenge");
        }
        String requestId = MwsErrors.requireNonNull(responseBody.getRequestId(), "requestId");
        AdditionalInfo additionalInfo = MwsErrors.fromMap(responseBody.getAdditionalInfo());
        return new ThreeDsRegistrationResponse(requestId, additionalInfo, threeDsAuthMethods, encryptionChallenge);
    }

    public abstract static class AuthEntity {
        private final String entityType;
        private final String entityId;

        /**
         * Being private, this constructor can only be reached from inside Start3dsRegistrationApi,
         * so each entity type string is fixed by a nested subclass rather than by callers.
         */
        private AuthEntity(String entityType, String entityId) {
            this.entityType = entityType;
            this.entityId = entityId;
        }

        public final String getEntityId() {
            return entityId;
        }

        public final String getEntityType() {
            return entityType;
        }

        public static final class PaymentCardAuthEntity extends AuthEntity {
            public PaymentCardAuthEntity(String id) {
                super("PAYMENTCARD", id);
                // The null check comes after super(...) because Java requires the superclass
                // constructor call first; a null id is therefore stored before the check throws,
                // but the unfinished object is never returned to the caller.
                Intrinsics.checkNotNullParameter(id, "id");
            }
        }
    }
}
