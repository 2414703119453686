package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * A filter for {@link Vector} objects.
 */
public interface VectorFilter extends Matcher
{

    /**
     * Tests a vector for acceptance.
     *
     * @param vector the vector to test.
     */
    boolean accepts(Vector vector);
}
