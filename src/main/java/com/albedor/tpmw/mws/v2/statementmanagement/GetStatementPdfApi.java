/*
 * Stores a call executor and a GetStatementPdfCall, each rejected by the constructor if null. The
 * class declares no method that uses either field.
 */
package com.albedor.tpmw.mws.v2.statementmanagement;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class GetStatementPdfApi {

    private final CallExecutor executor;
    private final GetStatementPdfCall getStatementPdfCall;

    public GetStatementPdfApi(CallExecutor executor, GetStatementPdfCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.getStatementPdfCall = call;
    }
}
