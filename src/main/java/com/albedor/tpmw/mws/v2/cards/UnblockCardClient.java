package com.albedor.tpmw.mws.v2.cards;

import app.request.CallExecutor;

/**
 * Network client that requests MWS to unblock a card.
 */
public final class UnblockCardClient {
  /**
   * Holds only the executor and call binding; this class has no methods at all.
   */
  private final CallExecutor executor;
  private final UnblockCardCall call;

  public UnblockCardClient(CallExecutor executor, UnblockCardCall call) {
    this.executor = executor;
    this.call = call;
  }
}
