/*
 * Decodes a sequence held in a Vector into an optional boolean flag and an int value, accepting
 * the shapes empty, [Boolean], [Boolean, BigInteger] or [BigInteger].
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Vector;

public final class AuthSession {
    public final boolean flagValue;
    public final int numericValue;

    /**
     * Other shapes fail: a non-Boolean second element or a first element that is neither type
     * gives ClassCastException, [BigInteger, x] gives IllegalArgumentException, and elements after
     * a Boolean's second are ignored. intValue keeps only the low 32 bits, so large values wrap.
     */
    public AuthSession(Vector vector) {
        if (vector.size() == 0) {
            this.flagValue = false;
            this.numericValue = 0;
        } else if (vector.elementAt(0) instanceof Boolean) {
            this.flagValue = ((Boolean) vector.elementAt(0)).booleanValue();
            if (vector.size() > 1) {
                this.numericValue = ((BigInteger) vector.elementAt(1)).intValue();
            } else {
                this.numericValue = 0;
            }
        } else {
            this.flagValue = false;
            this.numericValue = ((BigInteger) vector.elementAt(0)).intValue();
            if (vector.size() > 1) {
                throw new IllegalArgumentException("wrong sequence in constructor");
            }
        }
    }
}
