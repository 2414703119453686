/*
 * Holds the CallExecutor and ClickToPayCardStatesCall given to its constructor, plus one shared
 * Companion instance.
 */
package com.albedor.tpmw.mws.v2.clicktopay;

import app.request.CallExecutor;

public final class ClickToPayCardStatesClient {
  public static final Companion Companion = new Companion();
  private final CallExecutor executor;
  private final ClickToPayCardStatesCall call;

  public ClickToPayCardStatesClient(CallExecutor executor, ClickToPayCardStatesCall call) {
    this.executor = executor;
    this.call = call;
  }

  /**
   * The private constructor leaves the static field's instance as the only one.
   */
  public static final class Companion {
    private Companion() {}
  }
}
