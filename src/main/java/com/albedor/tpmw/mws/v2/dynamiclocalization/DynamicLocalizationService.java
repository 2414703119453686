/*
 * Pairs a call executor with a GetDynamicLocalizationCall and rejects a null for either in the
 * constructor, so any later use of the two fields can rely on both being set.
 */
package com.albedor.tpmw.mws.v2.dynamiclocalization;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service for the getDynamicLocalization call.
 */
public final class DynamicLocalizationService {

  private final CallExecutor executor;
  private final GetDynamicLocalizationCall call;

  public DynamicLocalizationService(
          CallExecutor executor,
          GetDynamicLocalizationCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
