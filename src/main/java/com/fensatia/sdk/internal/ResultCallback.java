/*
 * Receives a PinInfo value through onResult.
 */
package com.fensatia.sdk.internal;

interface ResultCallback {
   void onResult(app.auth.sdk.PinInfo info);
}
