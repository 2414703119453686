/*
 * Mutable cache row whose equals and hashCode use only key, which must be set first. Rows that
 * share a key count as equal.
 */
package com.fensatia.sdk.internal;

public final class CacheRow {
    public String body;
    public String key;
    public int rank;
    public int revision;
    public String source;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CacheRow) && ((CacheRow) obj).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
