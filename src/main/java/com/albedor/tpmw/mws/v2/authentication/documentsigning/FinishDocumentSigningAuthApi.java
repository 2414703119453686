package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import authflow.AuthFlowId;
import authflow.AuthStepResult;

import java.util.List;

import ot.a_2;

import pt.n_2;

import app.request.CallExecutor;

import retrofit2.Call;

/**
 * Finishes document signing by sending the ids of the signed documents with the start request id
 * and the signed challenge.
 */
public final class FinishDocumentSigningAuthApi {

    private final CallExecutor executor;
    private final FinishDocumentSigningAuthCall call;

    public FinishDocumentSigningAuthApi(CallExecutor executor, FinishDocumentSigningAuthCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }

    /**
     * signedDocumentIds is a raw list; its elements are not checked here, only that the list is
     * non-null.
     */
    public final AuthStepResult finish(String startRequestId, String signedAppInstanceChallenge,
                                       List signedDocumentIds,
                                       AuthFlowId authFlowId
    ) {
        n_2.f(startRequestId, "startRequestId");
        n_2.f(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        n_2.f(signedDocumentIds, "signedDocumentIds");
        n_2.f(authFlowId, "authFlowId");
        FinishDocumentSigningAuthCall.RequestBody requestBody =
                new FinishDocumentSigningAuthCall.RequestBody(startRequestId, signedAppInstanceChallenge,
                        signedDocumentIds, authFlowId);
        return executor.executeForResponse(requestBody, new a_2() {
            public final Call invoke() {
                return call.finishDocumentSigning(requestBody);
            }
        });
    }
}
