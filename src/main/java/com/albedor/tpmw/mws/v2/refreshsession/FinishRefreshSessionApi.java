/*
 * Finishes a session refresh and returns the session id from the backend's reply. The constructor
 * stores a call executor and a call object. finishRefreshSession wraps the request id and the
 * signed challenge in a request body. It then runs the call through the executor and passes the
 * reply's mwsSessionId through requireNonEmptyString before returning it.
 */
package com.albedor.tpmw.mws.v2.refreshsession;

import app.errors2.ControlledException;
import app.request.CallExecutor;
import app.request.MwsErrors;
import app.request.MwsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FinishRefreshSessionApi {

    private final CallExecutor executor;
    private final FinishRefreshSessionCall finishRefreshSessionCall;

    public FinishRefreshSessionApi(CallExecutor executor, FinishRefreshSessionCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.finishRefreshSessionCall = call;
    }

    public final String finishRefreshSession(String requestId, String signedAppInstanceChallenge) throws ControlledException {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        FinishRefreshSessionCall.RequestBody request = new FinishRefreshSessionCall.RequestBody(requestId,
                signedAppInstanceChallenge);
        // The executor gets both the request and a lambda, so the call object is only invoked when
        // the executor runs that lambda; the lambda captures the same request instance.
        MwsResponse<FinishRefreshSessionCall.ResponseBody> response = executor.execute(request,
                () -> finishRefreshSessionCall.finishRefreshSession(request));
        return MwsErrors.requireNonEmptyString(response.getBody().getMwsSessionId(), "mwsSessionId");
    }
}
