/*
 * Keeps the CallExecutor and ClickToPayProvisioningCall passed to its constructor in final fields
 * that are set once.
 */
package com.albedor.tpmw.mws.v2.clicktopay;

import app.request.CallExecutor;

public final class ClickToPayProvisioningClient {
  private final CallExecutor executor;
  private final ClickToPayProvisioningCall call;

  public ClickToPayProvisioningClient(CallExecutor executor, ClickToPayProvisioningCall call) {
    this.executor = executor;
    this.call = call;
  }
}
