/*
 * Completes an app instance registration by sending the request id, the app instance id and the
 * signed challenge through the executor. The reply is not read or returned, so the caller sees
 * only a normal return or the ControlledException the method declares.
 */
package com.albedor.tpmw.mws.v2.registration;

import app.errors2.ControlledException;
import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class FinishRegistrationApi {

    private final CallExecutor executor;
    private final FinishRegistrationCall finishRegistrationCall;

    public FinishRegistrationApi(CallExecutor executor, FinishRegistrationCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.finishRegistrationCall = call;
    }

    public final void finishRegistration(String requestId, String appInstanceId, String signedAppInstanceChallenge) throws ControlledException {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(appInstanceId, "appInstanceId");
        Intrinsics.checkNotNullParameter(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        FinishRegistrationCall.RequestBody request = new FinishRegistrationCall.RequestBody(requestId,
                signedAppInstanceChallenge);
        // The request body constructor takes only two of the three values, so the app instance id
        // is set afterwards, before the lambda that sends this same request object is handed to
        // the executor.
        request.setAppInstanceId(appInstanceId);
        executor.execute(request, () -> finishRegistrationCall.finishRegistration(request));
    }
}
