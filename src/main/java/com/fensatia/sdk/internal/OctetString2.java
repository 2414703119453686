/*
 * Base for byte-string values that hold a non-null byte array. The bytes can be read as a stream,
 * printed in hex, or wrapped in BytesValue2 for freeze and getDefaultInstance. isEqualTo compares
 * the raw bytes of any two OctetString2 instances whatever their subclass, and hashCode hashes the
 * array returned by getBytes.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public abstract class OctetString2 extends LiteMessage implements StreamSource3 {
   byte[] bytes;

   public OctetString2(byte[] bytes) {
      // Null is rejected with NullPointerException; an empty array is allowed.
      if (bytes != null) {
         this.bytes = bytes;
      } else {
         throw new NullPointerException("string cannot be null");
      }
   }

   @Override
   public final InputStream openStream() {
      // Each call returns a new stream positioned at the first byte.
      return new ByteArrayInputStream(this.bytes);
   }

   @Override
   public final LiteMessage open() {
      return this.values();
   }

   @Override
   final LiteMessage freeze() {
      return new BytesValue2(this.bytes);
   }

   @Override
   public int hashCode() {
      return ArrayUtils.hash(this.getBytes());
   }

   @Override
   final LiteMessage getDefaultInstance() {
      return new BytesValue2(this.bytes);
   }

   @Override
   final boolean isEqualTo(LiteMessage other) {
      if (!(other instanceof OctetString2)) {
         return false;
      }
      OctetString2 that = (OctetString2) other;
      return ArrayUtils.equalsBytes(this.bytes, that.bytes);
   }

   public byte[] getBytes() {
      return this.bytes;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("#");
      // Printed as '#' followed by the hex form of the bytes.
      builder.append(new String(HexCodec2.encodeHex(this.bytes)));
      return builder.toString();
   }
}
