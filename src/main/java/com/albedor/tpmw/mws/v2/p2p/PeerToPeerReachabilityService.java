package com.albedor.tpmw.mws.v2.p2p;

import app.request.CallExecutor;

import internal.Preconditions;

/**
 * Service for the PeerToPeerReachabilityCheckCall.
 */
public final class PeerToPeerReachabilityService {
  private final CallExecutor executor;
  private final PeerToPeerReachabilityCheckCall call;

  /**
   * Both dependencies are required. A null executor or call is rejected here instead of on first
   * use.
   */
  public PeerToPeerReachabilityService(
      CallExecutor executor,
      PeerToPeerReachabilityCheckCall call
  ) {
    Preconditions.checkNotNullParameter(executor, "executor");
    Preconditions.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
