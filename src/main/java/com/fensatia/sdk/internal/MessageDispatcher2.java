/*
 * Turns an incoming CallRequest into one of two listener events and delivers it through the
 * executor. A flagged config produces a PinSync event built from the config's two values. Any
 * other config produces a PinResponse that carries the length of a value looked up by the message
 * name.
 */
package com.fensatia.sdk.internal;

final class MessageDispatcher2 {
   private final app.auth.sdk.AppPinListener sender;
   private final app.auth.sdk.PinContext callback;
   private final ExtendedRequest executor;
   private final ResourceRepository encoder;

   MessageDispatcher2(ExtendedRequest executor, app.auth.sdk.AppPinListener sender, ResourceRepository encoder, app.auth.sdk.PinContext callback) {
      this.executor = executor;
      this.encoder = encoder;
      this.sender = sender;
      this.callback = callback;
   }

   private void sendLength(final int length) {
      final app.auth.sdk.PinResponseEvent result = new IntResult(length);
      this.executor.execute(new Runnable() {
         public final void run() {
            MessageDispatcher2.this.sender.onPinResponse(result, MessageDispatcher2.this.callback);
         }
      });
   }

   private void dispatchResult(final AppPinConfig config) {
      // SignedRequest receives the secondary value first and the primary value second.
      final app.auth.sdk.PinSyncEvent request = new SignedRequest(config.getSecondaryValue(), config.getPrimaryValue());
      this.executor.execute(new Runnable() {
         public final void run() {
            MessageDispatcher2.this.sender.onPinSync(request, MessageDispatcher2.this.callback);
         }
      });
   }

   final void onMessage(CallRequest message) {
      AppPinConfig config = message.getConfig();
      if (config.isFlagged()) {
         this.dispatchResult(config);
      } else {
         // Only the length of the looked-up value is sent; for example, a six-character value
         // yields IntResult(6).
         this.sendLength(this.encoder.lookup(message.getName()).getValue().length());
      }

   }
}
