/*
 * Pairs a call executor with a GetIssuingAccountImageCall and rejects a null for either in the
 * constructor, so any later use of the two fields can rely on both being set.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service for the issuing account image call.
 */
public final class IssuingAccountImageService {
  private final CallExecutor executor;
  private final GetIssuingAccountImageCall call;

  public IssuingAccountImageService(
      CallExecutor executor,
      GetIssuingAccountImageCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
