/*
 * Stores a call executor and a StartKeyExchangeCall, both rejected by the constructor if null. The
 * class declares no method that uses either of them.
 */
package com.albedor.tpmw.mws.v2.s2wc;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class StartKeyExchangeApi {

    private final CallExecutor executor;
    private final StartKeyExchangeCall startKeyExchangeCall;

    public StartKeyExchangeApi(CallExecutor executor, StartKeyExchangeCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.startKeyExchangeCall = call;
    }
}
