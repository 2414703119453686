/*
 * Sends the biometric key enrollment step of an auth flow. enroll wraps the key and flow id in a
 * request body and hands it to the shared CallExecutor, together with a supplier that builds the
 * matching Retrofit call, and returns the executor's AuthStepResult.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import authflow.AuthStepResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

import retrofit2.Call;

public final class EnrollBiometricApi {

    private final CallExecutor executor;
    private final EnrollBiometricCall call;

    public EnrollBiometricApi(CallExecutor executor, EnrollBiometricCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final AuthStepResult enroll(String biometricMpaIptPubKey, AuthFlowId authFlowId) throws ControlledException {
        Intrinsics.checkNotNullParameter(biometricMpaIptPubKey, "biometricMpaIptPubKey");
        EnrollBiometricCall.RequestBody requestBody =
                new EnrollBiometricCall.RequestBody(biometricMpaIptPubKey, authFlowId);
        // The supplier captures the same requestBody that is passed to the executor, so the call
        // it builds carries exactly that body; authFlowId is passed through as given, without a
        // null check.
        return executor.executeForResponse(requestBody, new Function0() {
            public final Call invoke() {
                return call.enrollBiometric(requestBody);
            }
        });
    }
}
