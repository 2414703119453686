/*
 * Holds the CallExecutor and ClickToPayEnrollmentStateCall given to its constructor, plus one
 * shared Companion instance.
 */
package com.albedor.tpmw.mws.v2.clicktopay;

import app.request.CallExecutor;

public final class ClickToPayEnrollmentStateClient {
  public static final Companion Companion = new Companion();
  private final CallExecutor executor;
  private final ClickToPayEnrollmentStateCall call;

  public ClickToPayEnrollmentStateClient(CallExecutor executor, ClickToPayEnrollmentStateCall call) {
    this.executor = executor;
    this.call = call;
  }

  /**
   * The private constructor leaves the static field's instance as the only Companion.
   */
  public static final class Companion {
    private Companion() {}
  }
}
