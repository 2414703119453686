/*
 * Mutable holder whose public data field carries a byte array between callers.
 */
package com.fensatia.sdk.internal;

public final class BinaryValue {
   public byte[] data;
}
