/*
 * Sends the lock screen public key and the auth flow ID to the server through the shared call
 * executor, and returns the auth step result that the executor builds from the response.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import authflow.AuthStepResult;
import app.request.CallExecutor;

public final class EnrollLockscreenRepository {

    private final CallExecutor executor;
    private final EnrollLockscreenCall enrollCall;

    public EnrollLockscreenRepository(CallExecutor executor, EnrollLockscreenCall call) {
        this.executor = executor;
        this.enrollCall = call;
    }

    /**
     * Executes the {@link EnrollLockscreenCall}.
     *
     * @param lockscreenMpaIptPubKey The lock screen public key.
     * @return The result of the auth step.
     */
    public AuthStepResult enrollLockscreen(String lockscreenMpaIptPubKey, AuthFlowId authFlowId) throws ControlledException {
        EnrollLockscreenCall.RequestBody requestBody = new EnrollLockscreenCall.RequestBody(lockscreenMpaIptPubKey, authFlowId);
        // The request body is built first and captured by the lambda, so the executor runs the
        // call with that same body; a ControlledException from it reaches the caller unchanged.
        return executor.executeForResponse(requestBody, () -> enrollCall.enrollLockscreen(requestBody));
    }
}
