/*
 * Completes document-signing authentication. finish null-checks the start request id, signed
 * challenge, list of signed document ids and flow id, puts all four into one request body, and
 * executes the finishDocumentSigning call through the CallExecutor. The AuthStepResult it returns
 * goes back to the caller unchanged.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import authflow.AuthStepResult;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

import retrofit2.Call;

public final class FinishDocumentSigningAuthApi {

    private final CallExecutor executor;
    private final FinishDocumentSigningAuthCall call;

    public FinishDocumentSigningAuthApi(CallExecutor executor, FinishDocumentSigningAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    /**
     * signedDocumentIds is a raw List and goes into the body as given; only its reference is
     * null-checked, not its elements or whether it is empty.
     */
    public final AuthStepResult finish(String startRequestId, String signedAppInstanceChallenge,
                                       List signedDocumentIds,
                                       AuthFlowId authFlowId
    ) throws ControlledException {
        Intrinsics.checkNotNullParameter(startRequestId, "startRequestId");
        Intrinsics.checkNotNullParameter(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        Intrinsics.checkNotNullParameter(signedDocumentIds, "signedDocumentIds");
        Intrinsics.checkNotNullParameter(authFlowId, "authFlowId");
        FinishDocumentSigningAuthCall.RequestBody requestBody =
                new FinishDocumentSigningAuthCall.RequestBody(startRequestId, signedAppInstanceChallenge,
                        signedDocumentIds, authFlowId);
        return executor.executeForResponse(requestBody, new Function0() {
            public final Call invoke() {
                return call.finishDocumentSigning(requestBody);
            }
        });
    }
}
