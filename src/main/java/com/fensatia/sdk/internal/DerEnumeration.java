/*
 * Enumerates DER objects from a byte array by always reading one object ahead, so hasMoreElements
 * only checks whether the buffered object is null.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

final class DerEnumeration implements Enumeration {
   private Object nextObject;
   private CountingStream parser;

   public DerEnumeration(byte[] encoded) {
      this.parser = new CountingStream(encoded, (byte) 0);
      // The first object is read eagerly, so a malformed first object makes the constructor throw.
      this.nextObject = this.readObject();
   }

   private Object readObject() {
      try {
         Object object = this.parser.readObject();
         return object;
      } catch (IOException e) {
         StringBuilder message = new StringBuilder("malformed DER construction: ");
         message.append(e);
         // The IOException becomes an unchecked StateException because Enumeration methods cannot
         // declare checked exceptions.
         throw new StateException(message.toString(), e);
      }
   }

   public final boolean hasMoreElements() {
      return this.nextObject != null;
   }

   public final Object nextElement() {
      Object current = this.nextObject;
      this.nextObject = this.readObject();
      return current;
   }
}
