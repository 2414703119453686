package com.albedor.tpmw.mws.v2.p2p;

import app.request.CallExecutor;

import internal.Preconditions;

/**
 * Service for the PeerToPeerTransferMoneyStartCall.
 */
public final class PeerToPeerTransferStartService {
  private final CallExecutor executor;
  private final PeerToPeerTransferMoneyStartCall call;

  /**
   * Both dependencies are required. A null executor or call is rejected here instead of on first
   * use.
   */
  public PeerToPeerTransferStartService(
      CallExecutor executor,
      PeerToPeerTransferMoneyStartCall call
  ) {
    Preconditions.checkNotNullParameter(executor, "executor");
    Preconditions.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
