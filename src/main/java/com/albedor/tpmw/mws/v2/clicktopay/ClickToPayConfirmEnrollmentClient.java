/*
 * Keeps the CallExecutor and ClickToPayConfirmEnrollmentCall passed to its constructor in final
 * fields that are set once.
 */
package com.albedor.tpmw.mws.v2.clicktopay;

import app.request.CallExecutor;

public final class ClickToPayConfirmEnrollmentClient {
  private final CallExecutor executor;
  private final ClickToPayConfirmEnrollmentCall call;

  public ClickToPayConfirmEnrollmentClient(CallExecutor executor, ClickToPayConfirmEnrollmentCall call) {
    this.executor = executor;
    this.call = call;
  }
}
