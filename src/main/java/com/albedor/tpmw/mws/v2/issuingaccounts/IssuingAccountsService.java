package com.albedor.tpmw.mws.v2.issuingaccounts;

import app.request.CallExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import internal.Preconditions;

/**
 * Service for the issuing accounts call.
 */
public final class IssuingAccountsService {
  /**
   * One logger per instance, named after this class.
   */
  private final Logger logger = LoggerFactory.getLogger(IssuingAccountsService.class);
  private final CallExecutor executor;
  private final GetIssuingAccountsCall call;

  /**
   * Both dependencies are required. A null executor or call is rejected here instead of on first
   * use.
   */
  public IssuingAccountsService(
          CallExecutor executor,
          GetIssuingAccountsCall call
  ) {
    Preconditions.checkNotNullParameter(executor, "executor");
    Preconditions.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
