/*
 * Holds a byte-array key that is written to and read from Data streams with a two-byte length
 * prefix, checked for non-emptiness, and compared by content. equals, hashCode and toString all
 * work on the array contents. The array is stored and returned by reference, with no copy.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class KeyByteArray extends ValidatableBase {
   protected byte[] bytes;

   public KeyByteArray() {
      this.bytes = new byte[0];
   }

   public KeyByteArray(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final void readFrom(DataInputStream stream) {
      this.bytes = StreamUtil.readBytes(stream);
   }

   @Override
   public final void writeTo(DataOutputStream stream) {
      try {
         byte[] bytes = this.bytes;
         // writeShort stores only the low 16 bits of the length as two bytes, and the raw bytes
         // follow.
         stream.writeShort(bytes.length);
         stream.write(bytes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final boolean isValid() {
      byte[] bytes = this.bytes;
      // A null or zero-length array is invalid.
      return bytes != null && bytes.length > 0;
   }

   public final byte[] getBytes() {
      return this.bytes;
   }

   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      }
      // The classes are compared exactly, so a subclass instance never equals a plain KeyByteArray
      // even with the same bytes.
      if (this.getClass() != other.getClass()) {
         return false;
      }
      KeyByteArray that = (KeyByteArray) other;
      if (!ArrayUtil.areEqual(this.bytes, that.bytes)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      byte[] bytes = this.bytes;
      int sum = 0;

      for(int index = 0; index < bytes.length; ++index) {
         // Each byte, sign-extended, is shifted left by its index mod 4. Example: {1, 2} gives
         // 1<<0 + 2<<1 = 5, so the hash is 586.
         sum += bytes[index] << index % 4;
      }

      return sum + 581;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("KeyByteArray{bytes=");
      builder.append(HexUtil.toHex(this.bytes));
      builder.append('}');
      return builder.toString();
   }

   /**
    * Lets writeTo pass an IOException from the stream on without declaring it, through an erased
    * cast to T.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
