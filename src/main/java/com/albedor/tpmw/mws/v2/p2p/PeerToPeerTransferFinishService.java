/*
 * Pairs a call executor with a PeerToPeerTransferMoneyFinishCall and rejects a null for either in
 * the constructor, so any later use of the two fields can rely on both being set.
 */
package com.albedor.tpmw.mws.v2.p2p;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service for the PeerToPeerTransferMoneyFinishCall.
 */
public final class PeerToPeerTransferFinishService {
  private final CallExecutor executor;
  private final PeerToPeerTransferMoneyFinishCall call;

  public PeerToPeerTransferFinishService(
      CallExecutor executor,
      PeerToPeerTransferMoneyFinishCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
