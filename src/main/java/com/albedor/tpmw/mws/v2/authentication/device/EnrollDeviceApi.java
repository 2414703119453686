package com.albedor.tpmw.mws.v2.authentication.device;

import authflow.AuthFlowId;
import authflow.AuthStepResult;

import ot.a_2;

import pt.n_2;

import app.request.CallExecutor;

import retrofit2.Call;

/**
 * Sends the device key enrollment for an auth flow and returns the executor's step result.
 */
public final class EnrollDeviceApi {

    private final CallExecutor executor;
    private final EnrollDeviceCall call;

    public EnrollDeviceApi(CallExecutor executor, EnrollDeviceCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final AuthStepResult enroll(String deviceMpaIptPubKey, AuthFlowId authFlowId) {
        // Only the key is checked; authFlowId may reach the request body as null.
        n_2.f(deviceMpaIptPubKey, "deviceMpaIptPubKey");
        EnrollDeviceCall.RequestBody requestBody = new EnrollDeviceCall.RequestBody(deviceMpaIptPubKey, authFlowId);
        return executor.executeForResponse(requestBody, new a_2() {
            public final Call invoke() {
                return call.enrollDevice(requestBody);
            }
        });
    }
}
