package com.albedor.tpmw.mws.v2.authentication.biometrics;

import pt.n_2;

import app.request.CallExecutor;

/**
 * Holds the executor and call for starting biometric auth; no request method is defined here.
 */
public final class StartBiometricAuthApi {

    private final CallExecutor executor;
    private final StartBiometricAuthCall call;

    public StartBiometricAuthApi(CallExecutor executor, StartBiometricAuthCall call) {
        n_2.f(executor, "executor");
        n_2.f(call, "call");
        this.executor = executor;
        this.call = call;
    }
}
