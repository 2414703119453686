/*
 * Keeps the CallExecutor and ClickToPayGetEnrollmentDataCall passed to its constructor in final
 * fields that are set once.
 */
package com.albedor.tpmw.mws.v2.clicktopay;

import app.request.CallExecutor;

public final class ClickToPayEnrollmentDataClient {
  private final CallExecutor executor;
  private final ClickToPayGetEnrollmentDataCall call;

  public ClickToPayEnrollmentDataClient(CallExecutor executor, ClickToPayGetEnrollmentDataCall call) {
    this.executor = executor;
    this.call = call;
  }
}
