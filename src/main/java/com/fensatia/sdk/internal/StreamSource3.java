/*
 * Combines StreamSource2 and ValueHolder, and also opens an InputStream without declaring checked
 * exceptions.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

public interface StreamSource3 extends StreamSource2, ValueHolder {
   InputStream openStream();
}
