package com.albedor.tpmw.mws.v2.cards;

import app.request.CallExecutor;

/**
 * Network client that requests MWS to provide the state of an ongoing block card
 * process.
 */
public final class FetchBlockCardStateClient {
  /**
   * Stores the executor and call binding; this class exposes no request methods.
   */
  private final CallExecutor executor;
  private final FetchBlockCardStateCall call;

  public FetchBlockCardStateClient(CallExecutor executor, FetchBlockCardStateCall call) {
    this.executor = executor;
    this.call = call;
  }
}
