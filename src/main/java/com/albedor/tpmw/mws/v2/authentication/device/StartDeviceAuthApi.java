package com.albedor.tpmw.mws.v2.authentication.device;

import authflow.AuthFlowId;

import deviceauth.StartDeviceAuthResponse;

import ot.a_2;

import pt.n_2;

import app.request.CallExecutor;
import app.request.MwsErrors;

import retrofit2.Call;

/**
 * Starts device authentication and returns the request id and the two challenges the client must
 * sign.
 */
public final class StartDeviceAuthApi {

    private final CallExecutor executor;
    private final StartDeviceAuthCall call;

    public StartDeviceAuthApi(CallExecutor executor, StartDeviceAuthCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }

    /**
     * The request id, app-instance challenge and device challenge must all be non-empty; otherwise
     * mapping fails and nothing is returned.
     */
    private StartDeviceAuthResponse mapResponse(StartDeviceAuthCall.ResponseBody responseBody) {
        return new StartDeviceAuthResponse(
                MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getDeviceChallenge(), "deviceChallenge"));
    }

    public final StartDeviceAuthResponse start(AuthFlowId authFlowId) {
        n_2.f(authFlowId, "authFlowId");

        StartDeviceAuthCall.RequestBody requestBody = new StartDeviceAuthCall.RequestBody(authFlowId);
        // The response body is cast to this call's type and then validated by mapResponse.
        StartDeviceAuthCall.ResponseBody responseBody =
                (StartDeviceAuthCall.ResponseBody) executor.execute(requestBody, new a_2() {
                    public final Call invoke() {
                        return call.startDeviceAuth(requestBody);
                    }
                }).getBody();
        return mapResponse(responseBody);
    }
}
