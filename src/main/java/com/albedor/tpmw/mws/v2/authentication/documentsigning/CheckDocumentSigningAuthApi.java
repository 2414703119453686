/*
 * Runs a document-signing check call: check builds an empty request body and executes it through
 * the CallExecutor. No value is returned, so success is simply returning normally.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.errors2.ControlledException;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

import retrofit2.Call;

public final class CheckDocumentSigningAuthApi {

    private final CallExecutor executor;
    private final CheckDocumentSigningAuthCall call;

    public CheckDocumentSigningAuthApi(CallExecutor executor, CheckDocumentSigningAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final void check() throws ControlledException {
        CheckDocumentSigningAuthCall.RequestBody requestBody = new CheckDocumentSigningAuthCall.RequestBody();
        // The result of execute is ignored; any failure reaches the caller only as the
        // ControlledException that check declares.
        executor.execute(requestBody, new Function0() {
            public final Call invoke() {
                return call.checkDocumentSigning(requestBody);
            }
        });
    }
}
