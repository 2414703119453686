package com.albedor.tpmw.mws.v2.authentication.device;

import authflow.AuthFlowId;
import authflow.AuthStepResult;

import ot.a_2;

import pt.n_2;

import app.request.CallExecutor;

import retrofit2.Call;

/**
 * Completes device authentication by sending both signed challenges together with the request id
 * from the start step.
 */
public final class FinishDeviceAuthApi {

    private final CallExecutor executor;
    private final FinishDeviceAuthCall call;

    public FinishDeviceAuthApi(CallExecutor executor, FinishDeviceAuthCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final AuthStepResult finish(String requestId, String signedAppInstanceChallenge,
                                       String signedDeviceChallenge, AuthFlowId authFlowId
    ) {
        // All arguments must be non-null; they are checked before the request is built.
        n_2.f(requestId, "requestId");
        n_2.f(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        n_2.f(signedDeviceChallenge, "signedDeviceChallenge");
        n_2.f(authFlowId, "authFlowId");
        FinishDeviceAuthCall.RequestBody requestBody =
                new FinishDeviceAuthCall.RequestBody(requestId, signedAppInstanceChallenge, signedDeviceChallenge,
                        authFlowId);
        return executor.executeForResponse(requestBody, new a_2() {
            public final Call invoke() {
                return call.finishDeviceAuth(requestBody);
            }
        });
    }
}
