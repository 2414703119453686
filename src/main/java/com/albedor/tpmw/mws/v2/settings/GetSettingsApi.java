/*
 * Stores a call executor and a GetSettingsCall, each rejected by the constructor if null. The
 * class declares no method that uses them.
 */
package com.albedor.tpmw.mws.v2.settings;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class GetSettingsApi {

    private final CallExecutor executor;
    private final GetSettingsCall getSettingsCall;

    public GetSettingsApi(CallExecutor executor, GetSettingsCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.getSettingsCall = call;
    }
}
