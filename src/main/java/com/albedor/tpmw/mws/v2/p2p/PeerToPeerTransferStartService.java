/*
 * Pairs a call executor with a PeerToPeerTransferMoneyStartCall and rejects a null for either in
 * the constructor, so any later use of the two fields can rely on both being set.
 */
package com.albedor.tpmw.mws.v2.p2p;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service for the PeerToPeerTransferMoneyStartCall.
 */
public final class PeerToPeerTransferStartService {
  private final CallExecutor executor;
  private final PeerToPeerTransferMoneyStartCall call;

  public PeerToPeerTransferStartService(
      CallExecutor executor,
      PeerToPeerTransferMoneyStartCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
