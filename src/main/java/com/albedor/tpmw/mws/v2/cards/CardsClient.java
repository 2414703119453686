package com.albedor.tpmw.mws.v2.cards;

import app.request.CallExecutor;

/**
 * Network client that fetches card information from MWS.
 */
public final class CardsClient {
  /**
   * Holds only the executor and call binding; this class has no methods of its own.
   */
  private final CallExecutor executor;
  private final GetCardsCall call;

  public CardsClient(CallExecutor executor, GetCardsCall call) {
    this.executor = executor;
    this.call = call;
  }
}
