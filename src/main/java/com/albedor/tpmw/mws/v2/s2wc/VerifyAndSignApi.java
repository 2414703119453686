/*
 * Stores a call executor and a VerifyAndSignCall, each rejected by the constructor if null. The
 * class declares no method that reads these fields.
 */
package com.albedor.tpmw.mws.v2.s2wc;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAndSignApi {

    private final CallExecutor executor;
    private final VerifyAndSignCall verifyAndSignCall;

    public VerifyAndSignApi(CallExecutor executor, VerifyAndSignCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.verifyAndSignCall = call;
    }
}
