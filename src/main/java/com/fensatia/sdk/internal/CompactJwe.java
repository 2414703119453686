/*
 * Parses a compact JWE string by splitting it on dots into exactly five parts and decoding each
 * part from URL-safe Base64. The header is kept as text and the encrypted key as bytes, and the
 * IV, ciphertext and tag are grouped in CipherParams2.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

public final class CompactJwe {
   public final byte[] encryptedKey;
   public final String header;
   public final CipherParams2 cipherParts;
   public final String token;

   public CompactJwe(String token) throws MalformedPartsException, SessionException {
      this.token = token;
      // String.split drops trailing empty strings, so a token that ends in an empty tag segment
      // has fewer than five parts and is rejected.
      String[] parts = token.split("\\.");
      if (parts.length != 5) {
         StringBuilder message = new StringBuilder("JWE must have 5 parts, ");
         message.append(parts.length);
         message.append(" found");
         throw new MalformedPartsException(message.toString());
      } else {
         try {
            this.header = new String(decodeSegment(parts[0]));
            this.encryptedKey = decodeSegment(parts[1]);
            byte[] iv = decodeSegment(parts[2]);
            byte[] cipherText = decodeSegment(parts[3]);
            byte[] authTag = decodeSegment(parts[4]);
            this.cipherParts = new CipherParams2(iv, cipherText, authTag);
         } catch (IllegalArgumentException e) {
            // A segment that is not valid Base64 makes decode throw IllegalArgumentException,
            // which is reported as SessionException.
            throw new SessionException();
         }
      }
   }

   private static byte[] decodeSegment(String segment) {
      // Flag value 10 is Android's URL_SAFE (8) plus NO_WRAP (2).
      return Base64.decode(segment, 10);
   }
}
