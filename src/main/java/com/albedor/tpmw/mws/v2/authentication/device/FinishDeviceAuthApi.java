/*
 * Completes device authentication. finish takes the request id from the start step plus the two
 * signed challenges and the flow id, builds one request body from them, and lets the CallExecutor
 * run the finishDeviceAuth call built from that body. The AuthStepResult it returns is passed back
 * unchanged, and errors propagate as the declared ControlledException.
 */
package com.albedor.tpmw.mws.v2.authentication.device;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import authflow.AuthStepResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

import retrofit2.Call;

public final class FinishDeviceAuthApi {

    private final CallExecutor executor;
    private final FinishDeviceAuthCall call;

    public FinishDeviceAuthApi(CallExecutor executor, FinishDeviceAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final AuthStepResult finish(String requestId, String signedAppInstanceChallenge,
                                       String signedDeviceChallenge, AuthFlowId authFlowId
    ) throws ControlledException {
        // All four inputs are null-checked before the body exists, so a missing argument fails
        // fast with a NullPointerException naming the parameter instead of producing a partial
        // request.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        Intrinsics.checkNotNullParameter(signedDeviceChallenge, "signedDeviceChallenge");
        Intrinsics.checkNotNullParameter(authFlowId, "authFlowId");
        FinishDeviceAuthCall.RequestBody requestBody =
                new FinishDeviceAuthCall.RequestBody(requestId, signedAppInstanceChallenge, signedDeviceChallenge,
                        authFlowId);
        return executor.executeForResponse(requestBody, new Function0() {
            public final Call invoke() {
                return call.finishDeviceAuth(requestBody);
            }
        });
    }
}
