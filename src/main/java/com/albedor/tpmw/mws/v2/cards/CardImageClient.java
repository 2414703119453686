package com.albedor.tpmw.mws.v2.cards;

import app.request.CallExecutor;

/**
 * Network client that queries card images from MWS.
 */
public final class CardImageClient {
  /**
   * Holds only the executor and call binding; this class has no methods of its own.
   */
  private final CallExecutor executor;
  private final GetCardImageCall call;

  public CardImageClient(CallExecutor executor, GetCardImageCall call) {
    this.executor = executor;
    this.call = call;
  }
}
