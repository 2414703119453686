/*
 * Serializes a collection of ValueHolder entries as one encoded element: tag byte 49, a length
 * field, then each entry in order. The content length is the sum of every entry's frozen
 * serialized size. It is computed on first need and cached, so writeTo and getSerializedSize share
 * the same figure.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class DerSequence3 extends WriterFactory {
   /**
    * -1 means not yet computed; once set, the value is reused by every later call.
    */
   private int cachedLength;

   public DerSequence3() {
      this.cachedLength = -1;
   }

   DerSequence3(Asn1EncodableVector vector) {
      super(vector);
      this.cachedLength = -1;
   }

   public DerSequence3(ValueHolder value) {
      super(value);
      this.cachedLength = -1;
   }

   public DerSequence3(ValueHolder[] values) {
      super(values);
      this.cachedLength = -1;
   }

   private int contentLength() throws IOException {
      if (this.cachedLength < 0) {
         Enumeration elements = this.entries.elements();

         int total;
         for(total = 0; elements.hasMoreElements(); total += ((ValueHolder)elements.nextElement()).values().freeze().getSerializedSize()) {
            ;
         }

         this.cachedLength = total;
      }

      return this.cachedLength;
   }

   @Override
   final void writeTo(Asn1Writer writer) throws IOException {
      Asn1Writer buffered = writer.wrapBuffered();
      // The length is written before any entry, so it has to be known before the entries are
      // emitted.
      int length = this.contentLength();
      writer.writeByte(49);
      writer.writeVarint(length);
      Enumeration elements = this.entries.elements();

      while(elements.hasMoreElements()) {
         buffered.writeObject((ValueHolder)elements.nextElement());
      }

   }

   @Override
   final int getSerializedSize() throws IOException {
      int length = this.contentLength();
      // Size is the bytes for the length field, plus one tag byte, plus the content. Example: 10
      // content bytes give bytesNeeded(10) + 1 + 10.
      return StreamUtil.bytesNeeded(length) + 1 + length;
   }
}
