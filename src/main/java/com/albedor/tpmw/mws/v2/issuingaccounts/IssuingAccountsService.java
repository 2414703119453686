/*
 * Pairs a call executor with a GetIssuingAccountsCall and rejects a null for either in the
 * constructor, so any later use of the two fields can rely on both being set.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts;

import app.request.CallExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service for the issuing accounts call.
 */
public final class IssuingAccountsService {
  /**
   * Each instance gets its own SLF4J logger, named after this class.
   */
  private final Logger logger = LoggerFactory.getLogger(IssuingAccountsService.class);
  private final CallExecutor executor;
  private final GetIssuingAccountsCall call;

  public IssuingAccountsService(
          CallExecutor executor,
          GetIssuingAccountsCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
