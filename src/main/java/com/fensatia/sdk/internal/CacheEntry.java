/*
 * Mutable holder pairing a name with a raw map of headers.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public final class CacheEntry
{

    public String name;
    public Map headers;
}
