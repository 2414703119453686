package com.fensatia.sdk.internal;

interface ResultCallback {
   void onResult(OperationStatus.PinInfo info);
}
