package com.albedor.tpmw.mws.v2.authentication.biometrics;

import pt.n_2;

import app.request.CallExecutor;

/**
 * Holds the executor and call for finishing biometric auth; no request method is defined here.
 */
public final class FinishBiometricAuthApi {

    private final CallExecutor executor;
    private final FinishBiometricAuthCall call;

    public FinishBiometricAuthApi(CallExecutor executor, FinishBiometricAuthCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }
}
