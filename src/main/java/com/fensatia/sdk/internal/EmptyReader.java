/*
 * Serializes a sequence as tag byte 48 (the ASN.1 SEQUENCE tag) and the content length, then
 * writes each element through a buffered wrapper of the writer. The content length is computed
 * once and cached.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class EmptyReader extends AsnSequence {
  
  /**
   * A negative value means not yet computed, and 0 is a valid cached length for an empty sequence.
   */
  private int cachedLength = -1;

  public EmptyReader() {}

  public EmptyReader(ValueHolder[] elements) {
    super(elements);
  }

  public EmptyReader(Asn1EncodableVector vec) {
    super(vec);
  }

  private int contentLength() throws IOException {
    // Computed only on first use, so elements changed afterwards are not reflected in the length
    // written or reported.
    if (cachedLength < 0) {
      int cachedContent = 0;
      Enumeration elements = getObjects();
      while (elements.hasMoreElements()) {
        cachedContent = cachedContent + ((ValueHolder) elements.nextElement()).values().freeze().getSerializedSize();
      }
      cachedLength = cachedContent;
    }
    return cachedLength;
  }

  @Override
  void writeTo(Asn1Writer writer) throws IOException {
    Asn1Writer buffered = writer.wrapBuffered();
    int contentLength = contentLength();
    writer.writeByte(48);
    writer.writeVarint(contentLength);
    Enumeration elements = getObjects();
    while (elements.hasMoreElements()) {
      buffered.writeObject((ValueHolder) elements.nextElement());
    }
  }

  @Override
  int getSerializedSize() throws IOException {
    int contentLength = contentLength();
    // One tag byte, the bytes the length takes, then the content. For 10 content bytes that is 1 +
    // bytesNeeded(10) + 10.
    return 1 + StreamUtil.bytesNeeded(contentLength) + contentLength;
  }
}
