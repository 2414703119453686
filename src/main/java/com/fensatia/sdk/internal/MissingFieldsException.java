/*
 * Unchecked error for a message that lacks required fields; missingFields is always null, so
 * callers get only the fixed message.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {
   private final List missingFields = null;

   public MissingFieldsException() {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }
}
