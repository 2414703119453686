/*
 * Starts device authentication. start sends the flow id through the CallExecutor and casts the
 * returned body, then mapResponse builds a StartDeviceAuthResponse from it. The request id, app
 * instance challenge and device challenge each pass MwsErrors.requireNonEmptyString, in that
 * order, before the response object is constructed. Its values are what the finish step later
 * needs.
 */
package com.albedor.tpmw.mws.v2.authentication.device;

import authflow.AuthFlowId;

import deviceauth.StartDeviceAuthResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;
import app.errors2.ControlledException;
import app.request.MwsErrors;

import retrofit2.Call;

public final class StartDeviceAuthApi {

    private final CallExecutor executor;
    private final StartDeviceAuthCall call;

    public StartDeviceAuthApi(CallExecutor executor, StartDeviceAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    private StartDeviceAuthResponse mapResponse(StartDeviceAuthCall.ResponseBody responseBody) throws ControlledException {
        return new StartDeviceAuthResponse(
                MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getDeviceChallenge(), "deviceChallenge"));
    }

    public final StartDeviceAuthResponse start(AuthFlowId authFlowId) throws ControlledException {
        Intrinsics.checkNotNullParameter(authFlowId, "authFlowId");

        StartDeviceAuthCall.RequestBody requestBody = new StartDeviceAuthCall.RequestBody(authFlowId);
        // The cast assumes the executor's body is a StartDeviceAuthCall.ResponseBody; any other
        // type fails with ClassCastException before mapResponse runs.
        StartDeviceAuthCall.ResponseBody responseBody =
                (StartDeviceAuthCall.ResponseBody) executor.execute(requestBody, new Function0() {
                    public final Call invoke() {
                        return call.startDeviceAuth(requestBody);
                    }
                }).getBody();
        return mapResponse(responseBody);
    }
}
