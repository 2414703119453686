/*
 * Carries one key and value pair plus the record it belongs to. The registry writes the alias
 * first and the value second, and readFrom reads them back in that same order. Validity is judged
 * only after reading. toRecord creates a record lazily and then reuses it, so saving the same
 * entry again writes to the same record rather than appending another one.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One entry of KeyStoreHolder: an alias and its value, both written through TypeRegistry, and the
 * record the entry was read from or last saved to, so that a later save rewrites that record. An
 * entry not yet saved gets a record with id -1, which the store appends. Written from its caller
 * (KeyStoreHolder).
 */
final class StoredKeyEntry implements StreamSerializable {
    private SidNotificationSdkFactory key;
    private ValidatableBase value;
    private Record2 record;

    /**
     * An empty entry for the record store to read into.
     */
    StoredKeyEntry() {
    }

    StoredKeyEntry(SidNotificationSdkFactory key, ValidatableBase value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void readFrom(DataInputStream input) {
        // Must read in the order writeTo writes, alias then value; the casts throw
        // ClassCastException when the stream holds other types.
        this.key = (SidNotificationSdkFactory) TypeRegistry.registry.read(input);
        this.value = (ValidatableBase) TypeRegistry.registry.read(input);
    }

    @Override
    public final void writeTo(DataOutputStream output) {
        TypeRegistry.registry.write(output, this.key);
        TypeRegistry.registry.write(output, this.value);
    }

    /**
     * An entry read back is valid when it has a non-empty alias and a valid value.
     */
    final boolean isValid() {
        // A null or byte-less alias, or a null or invalid value, marks the entry as unusable.
        return this.key != null && this.key.hasBytes() && this.value != null && this.value.isValid();
    }

    final SidNotificationSdkFactory getKey() {
        return this.key;
    }

    final ValidatableBase getValue() {
        return this.value;
    }

    /**
     * Changes only the value; the record, and so the place a later save writes to, stays the same.
     */
    final void setValue(ValidatableBase value) {
        this.value = value;
    }

    final void setRecord(Record2 record) {
        this.record = record;
    }

    final Record2 toRecord() {
        if (this.record == null) {
            // Made once and kept, so every later call returns this same record.
            this.record = new Record2(-1, this);
        }
        return this.record;
    }
}
