/*
 * Derives one flag from the parsed sequence, in the constructor.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * The basic constraints extension as DerInputStream reads it: whether the certificate is a CA
 * (cA BOOLEAN DEFAULT FALSE, so an empty sequence is not a CA).
 */
public final class BasicConstraints {
    public final boolean ca;

    /**
     * Only a Boolean first element counts: [TRUE, 3] gives true, while [3] or an empty vector
     * gives false.
     */
    public BasicConstraints(Vector vector) {
        this.ca = vector.size() > 0 && vector.elementAt(0) instanceof Boolean
                && ((Boolean) vector.elementAt(0)).booleanValue();
    }
}
