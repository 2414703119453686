/*
 * Sends a push configuration to the backend through the call executor. The request carries the
 * service name and the token taken from the given PushConfig. The response is discarded, so the
 * method either returns normally or throws.
 */
package com.albedor.tpmw.mws.v2.pushconfig;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

import push.notification.PushConfig;

import app.push2.PushServiceNames;

import app.errors2.ControlledException;

/**
 * Sends the push configuration to the backend.
 */
public final class PushConfigService {

  private final CallExecutor executor;
  private final UpdatePushConfigCall call;

  public PushConfigService(
      CallExecutor executor,
      UpdatePushConfigCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }

  public void updatePushConfig(PushConfig pushConfig) throws ControlledException {
    Intrinsics.checkNotNullParameter(pushConfig, "pushConfig");
    // PushServiceNames.serviceName converts the configured service into the string the request
    // carries, while the token is passed through unchanged.
    UpdatePushConfigCall.RequestBody requestBody = new UpdatePushConfigCall.RequestBody(
        PushServiceNames.serviceName(pushConfig.getService()), pushConfig.getToken());
    this.executor.execute(requestBody, () -> this.call.updatePushConfig(requestBody));
  }
}
