package com.albedor.tpmw.mws.v2.cards;

import app.request.CallExecutor;

/**
 * Network client that requests MWS to provide the state of an ongoing unblock
 * card process.
 */
public final class FetchUnblockCardStateClient {
  /**
   * Stores the executor and call binding; this class exposes no request methods.
   */
  private final CallExecutor executor;
  private final FetchUnblockCardStateCall call;

  public FetchUnblockCardStateClient(CallExecutor executor, FetchUnblockCardStateCall call) {
    this.executor = executor;
    this.call = call;
  }
}
