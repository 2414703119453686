package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.Map;

/**
 * Raw Collection and Map types, so callers must cast the elements themselves.
 */
public interface CheckSource {

    void register(String name, ResponseData.Attribute attribute);

    Collection getEntries();

    Map values();

}
