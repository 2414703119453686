/*
 * Stores a call executor and an UpdateSettingsCall, each rejected by the constructor if null. The
 * class declares no method that reads these fields.
 */
package com.albedor.tpmw.mws.v2.settings;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSettingsApi {

    private final CallExecutor executor;
    private final UpdateSettingsCall updateSettingsCall;

    public UpdateSettingsApi(CallExecutor executor, UpdateSettingsCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.updateSettingsCall = call;
    }
}
