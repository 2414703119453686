/*
 * Pairs a CallExecutor with the StartBiometricAuthCall endpoint, in the executor-plus-call shape
 * used across this package, and its constructor rejects null for either.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

public final class StartBiometricAuthApi {

    private final CallExecutor executor;
    private final StartBiometricAuthCall call;

    public StartBiometricAuthApi(CallExecutor executor, StartBiometricAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }
}
