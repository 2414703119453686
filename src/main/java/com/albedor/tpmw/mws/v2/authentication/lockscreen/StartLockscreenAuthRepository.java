/*
 * Keeps the call executor and the lockscreen start call given to its constructor as final fields,
 * so each instance holds one such pair.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import app.request.CallExecutor;

/**
 * Repository for the MWS lockscreen auth start call.
 */
public final class StartLockscreenAuthRepository {

    private final CallExecutor executor;
    private final StartLockscreenAuthCall startCall;

    public StartLockscreenAuthRepository(CallExecutor executor, StartLockscreenAuthCall call) {
        this.executor = executor;
        this.startCall = call;
    }
}
