/*
 * Unpacks a Vector of one or two elements into a String first and an optional second, which stays
 * null when only one element is present.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class SequencePair {
    public final String first;
    public final Object second;

    public SequencePair(Vector vector) {
        // Empty vectors and vectors longer than two throw, quoting the actual size.
        if (vector.size() <= 0 || vector.size() > 2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Bad sequence size: ");
            sb.append(vector.size());
            throw new IllegalArgumentException(sb.toString());
        }
        this.first = (String) vector.elementAt(0);
        this.second = vector.size() == 2 ? vector.elementAt(1) : null;
    }
}
