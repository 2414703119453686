/*
 * Readiness check whose registered listener receives a pair of boolean results.
 */
package com.fensatia.sdk.internal;

public interface StatusChecker {
   void setListener(StatusChecker.ResultListener listener);

   boolean isReady();

   public interface ResultListener {
      void onResult(boolean first, boolean second);
   }
}
