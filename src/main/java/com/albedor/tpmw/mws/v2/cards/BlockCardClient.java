package com.albedor.tpmw.mws.v2.cards;

import app.request.CallExecutor;

/**
 * Network client that requests MWS to block a card.
 */
public final class BlockCardClient {
  /**
   * Holds only the executor and call binding; this class has no methods of its own.
   */
  private final CallExecutor executor;
  private final BlockCardCall call;

  public BlockCardClient(CallExecutor executor, BlockCardCall call) {
    this.executor = executor;
    this.call = call;
  }
}
