/*
 * Flattens a parsed name into one map from attribute type OID to value. Two names holding the same
 * attributes compare and hash alike, whatever the order of their sets or pairs, because Hashtable
 * equality ignores order.
 */
package com.fensatia.sdk.internal;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A certificate's issuer or subject name as DerInputStream reads it (a sequence of sets of
 * {type OID, value} pairs): the values by their type OID. Names are equal when their attributes
 * are, so a name can key the issuer cache.
 */
public final class DistinguishedName {
    public final Hashtable attributes = new Hashtable();

    public DistinguishedName(Vector name) {
        for (int i = 0; i < name.size(); i++) {
            Vector set = (Vector) name.elementAt(i);
            for (int j = 0; j < set.size(); j++) {
                Vector pair = (Vector) set.elementAt(j);
                // Every pair must be exactly {type, value}; any other size rejects the whole name.
                if (pair.size() != 2) {
                    throw new IllegalArgumentException("Bad sequence size: " + pair.size());
                }
                Object value = pair.elementAt(1);
                // Hashtable refuses null values, so a pair with no value is dropped instead of
                // throwing NullPointerException.
                if (value != null) {
                    // A type OID that appears twice keeps only the value put last.
                    this.attributes.put(pair.elementAt(0), value);
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DistinguishedName && this.attributes.equals(((DistinguishedName) o).attributes);
    }

    @Override
    public int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public String toString() {
        return this.attributes.toString();
    }
}
