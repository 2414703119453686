/*
 * Wraps a byte array whose text form is decoded through TextCodec. Its serialized form is tag byte
 * 18, the length, then the raw bytes. Equality and hashing follow the array content.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class OctetString3 extends LiteMessage implements Describable {
  private byte[] bytes;
  
  OctetString3(byte[] bytes) {
    // Kept by reference, so later changes to the array alter the output, equality and hash.
    this.bytes = bytes;
  }
  
  @Override
  public String describe() {
    final byte[] asciiBytes = this.bytes;
    return new String(TextCodec.bytesToChars(asciiBytes));
  }
  
  @Override
  void writeTo(Asn1Writer os) throws IOException {
    byte [] out = this.bytes;
    os.writeByte(18);
    os.writeVarint(out.length);
    os.out.write(out);
  }
  
  @Override
  int getSerializedSize() {
    // Matches writeTo byte for byte: the tag, the encoded length, then the content.
    return 1 + StreamUtil.bytesNeeded(this.bytes.length) + this.bytes.length;
  }
  
  @Override
  public int hashCode() {
    return ArrayUtils.hash(this.bytes);
  }
  
  @Override
  boolean isInitialized() {
    return false;
  }
  
  @Override
  boolean isEqualTo(LiteMessage snmpVar) {
    if (!(snmpVar instanceof OctetString3))
      return false;
    OctetString3 snmpOctetString = (OctetString3)snmpVar;
    return ArrayUtils.equalsBytes(this.bytes, snmpOctetString.bytes);
  }
  
  @Override
  public String toString() {
    return describe();
  }
}
