package com.fensatia.sdk.internal;

/**
 * Routes each incoming call request either to a signed dispatch or to a length-only result, always
 * handing the listener call to the executor.
 */
final class MessageDispatcher2 {
   private final app.auth.sdk.Sender sender;
   private final app.auth.sdk.Callback callback;
   private final ExtendedRequest executor;
   private final ResourceRepository encoder;

   MessageDispatcher2(ExtendedRequest executor, app.auth.sdk.Sender sender, ResourceRepository encoder, app.auth.sdk.Callback callback) {
      this.executor = executor;
      this.encoder = encoder;
      this.sender = sender;
      this.callback = callback;
   }

   private void sendLength(final int length) {
      final app.auth.sdk.Result result = new IntResult(length);
      this.executor.execute(new Runnable() {
         public final void run() {
            MessageDispatcher2.this.sender.send(result, MessageDispatcher2.this.callback);
         }
      });
   }

   private void dispatchResult(final ConnectionConfig config) {
      // Argument order is secondary value first, then primary value.
      final app.auth.sdk.Request request = new SignedRequest(config.getSecondaryValue(), config.getPrimaryValue());
      this.executor.execute(new Runnable() {
         public final void run() {
            MessageDispatcher2.this.sender.dispatch(request, MessageDispatcher2.this.callback);
         }
      });
   }

   final void onMessage(CallRequest message) {
      ConnectionConfig config = message.getConfig();
      // Flagged configs never touch the encoder; only unflagged messages look up the named
      // resource, so a missing name fails only on that branch.
      if (config.isFlagged()) {
         this.dispatchResult(config);
      } else {
         this.sendLength(this.encoder.lookup(message.getName()).getData().length());
      }

   }
}
