package com.albedor.tpmw.mws.v2.cards;

import app.request.CallExecutor;

/**
 * Network client that requests MWS to rename a card.
 */
public final class RenameCardClient {
  /**
   * Holds only the executor and call binding; this class has no methods of its own.
   */
  private final CallExecutor executor;
  private final RenameCardCall call;

  public RenameCardClient(CallExecutor executor, RenameCardCall call) {
    this.executor = executor;
    this.call = call;
  }
}
