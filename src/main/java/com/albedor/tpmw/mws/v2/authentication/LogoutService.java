/*
 * Sends a logout by handing the CallExecutor a freshly built request body and a call that passes
 * that same body to LogoutCall; the executor's ControlledException reaches the caller.
 */
package com.albedor.tpmw.mws.v2.authentication;

import app.errors2.ControlledException;
import app.request.CallExecutor;

/**
 * Sends logout requests to the backend.
 */
public final class LogoutService {

  private final CallExecutor executor;
  private final LogoutCall logoutCall;

  public LogoutService(CallExecutor executor, LogoutCall logoutCall) {
    this.executor = executor;
    this.logoutCall = logoutCall;
  }

  public final void logout() throws ControlledException {
    final LogoutCall.RequestBody request = new LogoutCall.RequestBody();
    executor.execute(request, () -> logoutCall.logout(request));
  }
}
