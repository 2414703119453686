/*
 * Derives a key from two byte arrays. They are concatenated in argument order, hashed with
 * SHA-256, and the range 0 to 16 of the digest is kept. derive is the public entry; it calls
 * deriveKey, which calls sha256.
 */
package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyDerivation {
   private static int currentValue = 1;
   private static int lastValue;

   /**
    * Returns the 32-byte SHA-256 digest of input. A checked exception from
    * MessageDigest.getInstance is rethrown undeclared.
    */
   private static byte[] sha256(byte[] input) {
      try {
         int next = lastValue + 61;
         currentValue = next % 128;
         if ((next % 2 == 0 ? 39 : 14) == 39) {
            MessageDigest.getInstance("SHA-256").digest(input);
            throw null;
         }
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
         int after = lastValue + 77;
         currentValue = after % 128;
         int parity = after % 2;
         return digest;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static byte[] deriveKey(byte[] first, byte[] second) {
      int next = lastValue + 9;
      currentValue = next % 128;
      int parity = next % 2;
      // Example: a 3-byte first and a 5-byte second give an 8-byte input with first's bytes
      // leading, so swapping the arguments changes the key.
      byte[] combined = ByteArrayUtils.concatenate(first, second);

      byte[] hash;
      try {
         // The throw that never runs makes NoSuchAlgorithmException a legal catch type here, since
         // sha256 can throw it without declaring it.
         if (false) {
            throw (NoSuchAlgorithmException)null;
         }

         hash = sha256(combined);
      } catch (NoSuchAlgorithmException e) {
         // A missing SHA-256 provider surfaces as an unchecked RuntimeException.
         throw new RuntimeException(e);
      }

      int after = lastValue + 125;
      currentValue = after % 128;
      int afterParity = after % 2;
      return ByteArrayUtils.copyRange(hash, 0, 16);
   }

   public static byte[] derive(byte[] first, byte[] second) {
      int next = lastValue + 119;
      currentValue = next % 128;
      int marker = next % 2 == 0 ? 71 : 81;
      byte[] key = deriveKey(first, second);
      if (marker == 71) {
         int trap = 69 / 0;
      }

      return key;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
