package com.albedor.tpmw.mws.v2.authentication.credentials;

import authflow.AuthFlowId;

import auth.response.StartCredentialsAuthResponse;

import ot.a_2;

import pt.n_2;

import app.request.CallExecutor;
import app.request.MwsErrors;

import retrofit2.Call;

public final class StartCredentialsAuthApi {

    private final CallExecutor executor;
    private final StartCredentialsAuthCall call;

    public StartCredentialsAuthApi(CallExecutor executor, StartCredentialsAuthCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }

    /**
     * Every field must be a non-empty string; the first missing or empty field fails the whole
     * mapping, so no partial response is returned.
     */
    private StartCredentialsAuthResponse mapResponse(StartCredentialsAuthCall.ResponseBody responseBody) {
        return new StartCredentialsAuthResponse(
                MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getCredentialsChallenge(), "credentialsChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getOriginalRequestId(), "originalRequestId"),
                MwsErrors.requireNonEmptyString(responseBody.getOriginalUseCase(), "originalUseCase"));
    }

    /**
     * authFlowId is not null-checked here, unlike in the device start call; it goes straight into
     * the request body.
     */
    public final StartCredentialsAuthResponse start(AuthFlowId authFlowId) {
        StartCredentialsAuthCall.RequestBody requestBody = new StartCredentialsAuthCall.RequestBody(authFlowId);
        // The body is taken from the executor's response and cast to this call's response type
        // before validation.
        StartCredentialsAuthCall.ResponseBody responseBody =
                (StartCredentialsAuthCall.ResponseBody) executor.execute(requestBody, new a_2() {
                    public final Call invoke() {
                        return call.startCredentialsAuth(requestBody);
                    }
                }).getBody();
        return mapResponse(responseBody);
    }
}
