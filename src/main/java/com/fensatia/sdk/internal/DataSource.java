/*
 * Supplies a connection configuration's input either as a plain stream or as a DataInputStream.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public interface DataSource extends ConnectionConfig {
   DataInputStream openDataStream() throws IOException;

   InputStream openStream() throws IOException;
}
