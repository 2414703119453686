/*
 * Collects named ResponseData pairs, which can be read back as a collection of sources or as a
 * map.
 */
package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.Map;

public interface CheckSource {

    void put(String name, ResponseData.Pair pair);

    Collection sources();

    Map values();

}
