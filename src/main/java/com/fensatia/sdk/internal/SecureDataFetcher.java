/*
 * Delivers the outcome of a secure-data request to the app callback on the executor. Each delivery
 * wraps the session manager in a new SecureDataSession and logs whether the error or success path
 * ran.
 */
package com.fensatia.sdk.internal;

public final class SecureDataFetcher {
   private final SessionManager context;
   private final app.auth.sdk.SecureDataCallback callback;
   private final ExtendedRequest executor;

   public SecureDataFetcher(SessionManager context, app.auth.sdk.SecureDataCallback callback, ExtendedRequest executor) {
      this.context = context;
      this.callback = callback;
      this.executor = executor;
   }

   public final void fetchSecureData(final app.auth.sdk.AuthStatus error) {
      this.executor.execute(new Runnable() {
         public final void run() {
            SecureDataFetcher.this.callback.onError(new SecureDataSession(SecureDataFetcher.this.context), error);
            // This is logged after the callback returns, at level 3 with the error text.
            Logger2.logWithDetails(3, error.toString(), "getSecureData", "onError");
         }
      });
   }

   public final void notifySecureData(final app.auth.sdk.Outcome outcome) {
      this.executor.execute(new Runnable() {
         public final void run() {
            SecureDataFetcher.this.callback.onSuccess(new SecureDataSession(SecureDataFetcher.this.context), outcome);
            Logger2.logDebug("getSecureData", "onSuccess");
         }
      });
   }
}
