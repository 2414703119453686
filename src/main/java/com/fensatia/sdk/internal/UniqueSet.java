/*
 * Holds one public, mutable HashSet that callers read and fill directly.
 */
package com.fensatia.sdk.internal;

import java.util.HashSet;
import java.util.Set;

public final class UniqueSet {

    public Set items = new HashSet();
    
}
