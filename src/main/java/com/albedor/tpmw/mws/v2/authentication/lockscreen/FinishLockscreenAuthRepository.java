/*
 * Keeps the call executor and the lockscreen finish call passed to its constructor as final
 * fields, fixed for the life of each instance.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import app.request.CallExecutor;

/**
 * Repository for the MWS lockscreen auth finish call.
 */
public final class FinishLockscreenAuthRepository {

    private final CallExecutor executor;
    private final FinishLockscreenAuthCall finishCall;

    public FinishLockscreenAuthRepository(CallExecutor executor, FinishLockscreenAuthCall call) {
        this.executor = executor;
        this.finishCall = call;
    }

}
