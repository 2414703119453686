/*
 * Text codec interface: encode writes bytes as text to a stream, decode writes decoded bytes, and
 * each returns a count.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

public interface TextCodec2 {
    int decode(String text, OutputStream outputStream) throws IOException;

    int encode(byte[] bytes, int length, OutputStream outputStream) throws IOException;
}
