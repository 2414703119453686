/*
 * Pairs a CallExecutor with the FinishBiometricAuthCall endpoint, in the same executor-plus-call
 * shape as the other APIs here, and its constructor rejects null for either.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

public final class FinishBiometricAuthApi {

    private final CallExecutor executor;
    private final FinishBiometricAuthCall call;

    public FinishBiometricAuthApi(CallExecutor executor, FinishBiometricAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }
}
