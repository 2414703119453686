/*
 * Base ByteTransform whose final getNames always throws UnsupportedOperationException, so no
 * subclass can supply names.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractNameProvider implements ByteTransform {

    @Override
    public final String[] getNames() {
        throw new UnsupportedOperationException();
    }
}
