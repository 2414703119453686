/*
 * Public-field response holder. The nested Pair couples a Status with a map of values.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public final class ResponseData {
    public Map headers;
    public String body;
    public String key;
    public long endTime;
    public ByteTransform auth;
    public Map params;
    public String title;
    public long startTime;

    public static final class Pair {
        public Status token;
        public Map values;
    }
}
