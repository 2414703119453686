/*
 * Sizes and writes a tagged value in three cases chosen by the inherited flags. dirty gives a bare
 * tag with zero length. cacheable writes the tag, then length bytes, then the frozen value's whole
 * encoding. Otherwise the tag is followed by the value's encoding with its first byte dropped.
 * getSerializedSize mirrors writeTo case by case, so the two must always change together.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The DER form of a context-tagged value (AbstractKeyedState), written with a definite length. An
 * explicit (cacheable) tag wraps the whole encoding of the value; an implicit one replaces the
 * value's own tag; an empty one has no content. Written from its caller (AbstractKeyedState).
 */
final class FrozenKeyedState extends AbstractKeyedState {
    FrozenKeyedState(boolean cacheable, int mode, ValueHolder key) {
        super(cacheable, mode, key);
    }

    @Override
    final boolean isInitialized() {
        // The empty and explicit forms are always reported initialized; only the implicit form
        // asks the value.
        if (this.dirty || this.cacheable) {
            return true;
        }
        return this.key.values().freeze().isInitialized();
    }

    @Override
    final int getSerializedSize() throws IOException {
        if (this.dirty) {
            // The tag followed by a single zero length byte, matching the writeVarint(0) in
            // writeTo.
            return StreamUtil.varintSize(this.mode) + 1;
        }
        int length = this.key.values().freeze().getSerializedSize();
        if (this.cacheable) {
            // The tag, then as many length bytes as bytesNeeded gives for length, then the value's
            // full encoding.
            return StreamUtil.varintSize(this.mode) + StreamUtil.bytesNeeded(length) + length;
        }
        // The value's own tag byte is left out.
        return StreamUtil.varintSize(this.mode) + length - 1;
    }

    @Override
    final void writeTo(Asn1Writer writer) throws IOException {
        // 160 is the context class with the constructed bit, 128 the context class alone.
        if (this.dirty) {
            writer.writeTagged(160, this.mode);
            writer.writeVarint(0);
            return;
        }
        LiteMessage value = this.key.values().freeze();
        if (this.cacheable) {
            writer.writeTagged(160, this.mode);
            writer.writeVarint(value.getSerializedSize());
            writer.writeObject(value);
        } else {
            // The constructed bit is set only when the value reports isInitialized.
            // SkipFirstByteWriter drops the value's own first byte, so the new tag takes its place
            // and the rest follows unchanged.
            writer.writeTagged(value.isInitialized() ? 160 : 128, this.mode);
            value.writeTo(writer.new SkipFirstByteWriter(writer.out));
        }
    }
}
