/*
 * Object identifier in dotted form that can derive child identifiers.
 */
package com.fensatia.sdk.internal;

public final class ObjectIdentifier extends ObjectIdentifier2 {
   public ObjectIdentifier(String identifier) {
      super(identifier);
   }

   ObjectIdentifier(byte[] encoded) {
      super(encoded);
   }

   public final ObjectIdentifier branch(String branchId) {
      StringBuilder builder = new StringBuilder();
      builder.append(this.oid);
      builder.append(".");
      builder.append(branchId);
      return new ObjectIdentifier(builder.toString());
   }
}
