/*
 * Boolean value type; the superclass builds it from a boolean or from encoded bytes.
 */
package com.fensatia.sdk.internal;

public final class BooleanValue extends AbstractBooleanValue {
   public BooleanValue(boolean value) {
      super(value);
   }

   BooleanValue(byte[] encoded) {
      super(encoded);
   }
}
