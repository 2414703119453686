/*
 * Iterator type that adds no members of its own.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

public interface Cursor2 extends Iterator
{

    // Marker interface.
}
