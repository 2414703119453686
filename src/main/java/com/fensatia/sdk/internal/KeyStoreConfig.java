/*
 * Plain mutable holder grouping a database name, a prefix and two collaborating objects; toString
 * reports every field under the name ManagedRecordStoreConfig.
 */
package com.fensatia.sdk.internal;

public final class KeyStoreConfig {
    public String databaseName;
    String prefix;
    public Encoder recordStoreManager;
    public ByteTransform2 translator;

    @Override
    public final String toString() {
        return "ManagedRecordStoreConfig{databaseName=" + this.databaseName + ", prefix=" + this.prefix + ", recordStoreManager=" + this.recordStoreManager + ", translator=" + this.translator + '}';
    }
}
