/*
 * Works as a cursor over one string: index is where the next arc starts, or -1 once the last arc
 * has been returned.
 */
package com.fensatia.sdk.internal;

/**
 * Splits a dotted object identifier into its arcs, e.g. "1.2.840" gives "1", "2", "840".
 */
public final class OidTokenizer {
    private final String oid;
    private int index;

    public OidTokenizer(String oid) {
        this.oid = oid;
        this.index = 0;
    }

    public boolean hasMoreTokens() {
        // This is true at first even for an empty string, which yields a single empty token.
        return this.index != -1;
    }

    /**
     * Returns null once every arc has been read.
     */
    public String nextToken() {
        if (this.index == -1) {
            return null;
        }
        int end = this.oid.indexOf('.', this.index);
        // Empty arcs are kept: "1..2" gives "1", "", "2", and "1." ends with an empty token.
        if (end == -1) {
            String last = this.oid.substring(this.index);
            this.index = -1;
            return last;
        }
        String token = this.oid.substring(this.index, end);
        this.index = end + 1;
        return token;
    }
}
