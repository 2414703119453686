/*
 * IOException for failed decoding that carries a message and an optional MessageNode in detail,
 * which is null by default.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class DecodeException2 extends IOException {
   public MessageNode detail = null;

   public DecodeException2(String message) {
      super(message);
   }
}
