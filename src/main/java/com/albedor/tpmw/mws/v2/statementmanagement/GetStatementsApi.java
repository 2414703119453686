/*
 * Stores a call executor and a GetStatementsCall, each rejected by the constructor if null. The
 * class declares no method that reads these fields.
 */
package com.albedor.tpmw.mws.v2.statementmanagement;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class GetStatementsApi {

    private final CallExecutor executor;
    private final GetStatementsCall getStatementsCall;

    public GetStatementsApi(CallExecutor executor, GetStatementsCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.getStatementsCall = call;
    }

}
