/*
 * Starts credentials authentication. start sends the flow id through the CallExecutor, takes the
 * body of the result, and mapResponse turns that body into a StartCredentialsAuthResponse. Each of
 * the five response fields goes through MwsErrors.requireNonEmptyString with its field name, in
 * argument order. The domain response is therefore built only after all five calls have returned.
 */
package com.albedor.tpmw.mws.v2.authentication.credentials;

import app.errors2.ControlledException;
import authflow.AuthFlowId;

import auth.response.StartCredentialsAuthResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;
import app.request.MwsErrors;

import retrofit2.Call;

public final class StartCredentialsAuthApi {

    private final CallExecutor executor;
    private final StartCredentialsAuthCall call;

    public StartCredentialsAuthApi(CallExecutor executor, StartCredentialsAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    private StartCredentialsAuthResponse mapResponse(StartCredentialsAuthCall.ResponseBody responseBody) throws ControlledException {
        return new StartCredentialsAuthResponse(
                MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getCredentialsChallenge(), "credentialsChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getOriginalRequestId(), "originalRequestId"),
                MwsErrors.requireNonEmptyString(responseBody.getOriginalUseCase(), "originalUseCase"));
    }

    /**
     * The executor's body is cast to ResponseBody, so a body of any other type fails here with
     * ClassCastException before mapping starts; authFlowId is passed straight into the request.
     */
    public final StartCredentialsAuthResponse start(AuthFlowId authFlowId) throws ControlledException {
        StartCredentialsAuthCall.RequestBody requestBody = new StartCredentialsAuthCall.RequestBody(authFlowId);
        StartCredentialsAuthCall.ResponseBody responseBody =
                (StartCredentialsAuthCall.ResponseBody) executor.execute(requestBody, new Function0() {
                    public final Call invoke() {
                        return call.startCredentialsAuth(requestBody);
                    }
                }).getBody();
        return mapResponse(responseBody);
    }
}
