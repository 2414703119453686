/*
 * Runs a channel task that asks the channel for a service seed and starts its timeout on
 * construction. The class object is the key under which the session finds this pending handler;
 * when the seed reply arrives, `reportSuccess` resets the shared `Resettable` and logs.
 */
package com.fensatia.sdk.internal;

class ServiceSeedHandler extends ChannelTask {
   static final Object lockKey = ServiceSeedHandler.class;
   private final Resettable service;

   ServiceSeedHandler(SessionManager context, Resettable service) {
      super(context);
      this.service = service;
      this.startTimeout();
   }

   @Override
   final void onError(app.auth.sdk.AuthStatus result) {
      Logger2.logWithDetails(3, result.toString(), "getServiceSeed", "onError");
      super.onError(result);
   }

   @Override
   final Object buildResult() {
      return this.channel.createServiceSeed();
   }

   @Override
   final Object buildFailure() {
      return lockKey;
   }

   final void reportSuccess() {
      this.service.reset();
      Logger2.logDebug("getServiceSeed", "onSuccess");
   }
}
