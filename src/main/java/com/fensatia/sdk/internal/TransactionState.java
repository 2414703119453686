/*
 * Holds one multifactor transaction's challenge, listener, request and flow, and hands them to the
 * listener as an event. fetchData wraps the request, flow, challenge and executor in a
 * MultifactorEventHandler. It then posts the notification on extendedRequest, so the listener
 * receives both the original request and the event.
 */
package com.fensatia.sdk.internal;

final class TransactionState {
   private String id;
   private final AuthFlow flow;
   private final Executor2 executor;
   private final ExtendedRequest extendedRequest;
   private String token;
   private String type;
   private String value;
   private final CallRequest request;
   private final app.auth.sdk.MultifactorListener listener;
   private final app.auth.sdk.Challenge challenge;

   TransactionState(app.auth.sdk.Challenge challenge, app.auth.sdk.MultifactorListener listener, CallRequest request, AuthFlow flow, Executor2 executor, ExtendedRequest extendedRequest) {
      this.challenge = challenge;
      this.listener = listener;
      this.request = request;
      this.flow = flow;
      this.executor = executor;
      this.extendedRequest = extendedRequest;
   }

   public final String getId() {
      return this.id;
   }

   public final String getToken() {
      return this.token;
   }

   /** The type and value of the transaction an answer confirms (AuthAnswerMessage.TransactionDetails). */
   final String getType() {
      return this.type;
   }

   final String getValue() {
      return this.value;
   }

   final void fetchData() {
      // The event is built on the calling thread; only the listener call runs through
      // extendedRequest.
      final app.auth.sdk.MultifactorEvent event = new MultifactorEventHandler(this.executor, this.flow, this.request, this.challenge);
      this.extendedRequest.execute(new Runnable() {
         public final void run() {
            TransactionState.this.listener.notifyListeners(TransactionState.this.request, event);
         }
      });
   }

   /**
    * Keeps its own references instead of reading the outer state's fields, so it carries what was
    * passed when it was created.
    */
   final class MultifactorEventHandler implements app.auth.sdk.MultifactorEvent {
      private final Executor2 executor;
      private final AuthFlow flow;
      private final CallRequest request;
      private final app.auth.sdk.Challenge challenge;

      MultifactorEventHandler(Executor2 executor, AuthFlow flow, CallRequest request, app.auth.sdk.Challenge challenge) {
         this.executor = executor;
         this.flow = flow;
         this.request = request;
         this.challenge = challenge;
      }
   }
}
