package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Immutable binary string value, written as tag 20, its length and the raw bytes.
 */
public final class LiteralByteString extends LiteMessage implements Describable {

    private byte[] contents;

    LiteralByteString(byte[] contents) {
        this.contents = contents;
    }

    @Override
    public final String describe() {
        byte[] contents = this.contents;
        return new String(TextCodec.bytesToChars(contents));
    }

    @Override
    final void writeTo(Asn1Writer writer) throws IOException {
        byte[] bytes = contents;
        writer.writeByte(20);
        writer.writeVarint(bytes.length);
        writer.out.write(bytes);
    }

    @Override
    final int getSerializedSize() {
        return StreamUtil.bytesNeeded(contents.length) + 1 + contents.length;
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hash(contents);
    }

    @Override
    final boolean isInitialized() {
        return false;
    }

    @Override
    final boolean isEqualTo(LiteMessage other) {
        if (other instanceof LiteralByteString) {
            return ArrayUtils.equalsBytes(contents, ((LiteralByteString) other).contents);
        }
        return false;
    }

    @Override
    public final String toString() {
        return describe();
    }
}
