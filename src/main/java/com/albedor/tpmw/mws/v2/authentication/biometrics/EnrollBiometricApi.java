package com.albedor.tpmw.mws.v2.authentication.biometrics;

import authflow.AuthFlowId;
import authflow.AuthStepResult;

import ot.a_2;

import pt.n_2;

import app.request.CallExecutor;

import retrofit2.Call;

/**
 * Sends the biometric key enrollment for an auth flow and returns the step result the executor
 * derives from the response.
 */
public final class EnrollBiometricApi {

    private final CallExecutor executor;
    private final EnrollBiometricCall call;

    public EnrollBiometricApi(CallExecutor executor, EnrollBiometricCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final AuthStepResult enroll(String biometricMpaIptPubKey, AuthFlowId authFlowId) {
        // Only the key is checked here; authFlowId passes into the request body unchecked and may
        // be null.
        n_2.f(biometricMpaIptPubKey, "biometricMpaIptPubKey");
        EnrollBiometricCall.RequestBody requestBody =
                new EnrollBiometricCall.RequestBody(biometricMpaIptPubKey, authFlowId);
        // The request body is built once and shared with the call factory, so every call the
        // executor creates sends the same body.
        return executor.executeForResponse(requestBody, new a_2() {
            public final Call invoke() {
                return call.enrollBiometric(requestBody);
            }
        });
    }
}
