/*
 * Opens a session refresh by sending an empty request body through the executor and turning the
 * reply into a SessionToken. startRefreshSession builds and sends the request. mapStartResponse
 * reads the reply's request id and app instance challenge, checks each with requireNonEmptyString
 * and builds the token from them.
 */
package com.albedor.tpmw.mws.v2.refreshsession;

import app.request.CallExecutor;
import app.request.MwsErrors;
import app.request.MwsResponse;
import app.errors2.ControlledException;
import sessiontoken.SessionToken;

import kotlin.jvm.internal.Intrinsics;

public final class StartRefreshSessionApi {

    private final CallExecutor executor;
    private final StartRefreshSessionCall startRefreshSessionCall;

    public StartRefreshSessionApi(CallExecutor executor, StartRefreshSessionCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.startRefreshSessionCall = call;
    }

    public final SessionToken startRefreshSession() throws ControlledException {
        StartRefreshSessionCall.RequestBody request = new StartRefreshSessionCall.RequestBody();
        MwsResponse<StartRefreshSessionCall.ResponseBody> response = executor.execute(request,
                () -> startRefreshSessionCall.startRefreshSession(request));
        return mapStartResponse(response);
    }

    /**
     * The token is built from requestId first and appInstanceChallenge second, each checked under
     * its own field name so a failure names the field that was missing or empty.
     */
    private SessionToken mapStartResponse(MwsResponse<StartRefreshSessionCall.ResponseBody> response) throws ControlledException {
        StartRefreshSessionCall.ResponseBody responseBody = response.getBody();
        return new SessionToken(MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"));
    }
}
