/*
 * Lets a type restore its state from, and write it to, data streams.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public interface StreamSerializable {
   void readFrom(DataInputStream input);

   void writeTo(DataOutputStream output);
}
