/*
 * Pairs a call executor with a DeleteIdentityCall and rejects a null for either in the
 * constructor, so any later use of the two fields can rely on both being set.
 */
package com.albedor.tpmw.mws.v2.identity;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service for the delete-identity call.
 */
public final class IdentityDeleter {

  private final CallExecutor executor;
  private final DeleteIdentityCall call;

  public IdentityDeleter(
      CallExecutor executor,
      DeleteIdentityCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }
}
