/*
 * Sends the device key enrollment step of an auth flow. enroll null-checks the key, wraps it with
 * the flow id in a request body and passes that body to the CallExecutor, together with a supplier
 * of the Retrofit call, returning its AuthStepResult.
 */
package com.albedor.tpmw.mws.v2.authentication.device;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import authflow.AuthStepResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

import retrofit2.Call;

public final class EnrollDeviceApi {

    private final CallExecutor executor;
    private final EnrollDeviceCall call;

    public EnrollDeviceApi(CallExecutor executor, EnrollDeviceCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final AuthStepResult enroll(String deviceMpaIptPubKey, AuthFlowId authFlowId) throws ControlledException {
        Intrinsics.checkNotNullParameter(deviceMpaIptPubKey, "deviceMpaIptPubKey");
        EnrollDeviceCall.RequestBody requestBody = new EnrollDeviceCall.RequestBody(deviceMpaIptPubKey, authFlowId);
        // The executor receives a supplier rather than a built Call, and the supplier reuses the
        // requestBody captured above.
        return executor.executeForResponse(requestBody, new Function0() {
            public final Call invoke() {
                return call.enrollDevice(requestBody);
            }
        });
    }
}
