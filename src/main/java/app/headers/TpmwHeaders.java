/*
 * Holds HTTP header names mapped to their value lists and reads them back as a first value or as
 * comma-joined strings. The Factory methods build the map as a TreeMap ordered by
 * String.CASE_INSENSITIVE_ORDER, so firstValue and toMap ignore the case of the name. A map passed
 * straight to the constructor keeps whatever lookup rules it has. equals, hashCode and toString
 * all defer to the wrapped map.
 */
package app.headers;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Headers;

public final class TpmwHeaders {

    public static final Factory Companion = new Factory();
    private final Map<String, List<String>> headers;

    public TpmwHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    // Joins all values of a header with "," or returns null when there are none.
    private final String joinValues(String name) {
        String prefix;
        // Example: ["gzip", "br", "zstd"] becomes "gzip,br,zstd"; a single value comes back
        // unchanged, with no comma.
        List list = (List) headers.get(name);
        if (list == null || list.isEmpty()) {
            return null;
        }
        String joined = (String) list.get(0);
        for (int i = 1; i < list.size(); i++) {
            prefix = joined + ",";
            joined = prefix + list.get(i);
        }
        return joined;
    }

    public final String firstValue(String name) {
        List list = (List) headers.get(name);
        if (list == null || list.isEmpty()) {
            return null;
        }
        return (String) list.get(0);
    }

    public final Map<String, String> toMap() {
        // Names whose list is missing or empty are left out, and the result stays
        // case-insensitive, e.g. get("accept") finds an "Accept" entry.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (String name : headers.keySet()) {
            String joinValues = joinValues(name);
            if (joinValues != null) {
                treeMap.put(name, joinValues);
            }
        }
        return treeMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TpmwHeaders)) {
            return false;
        }
        TpmwHeaders tpmwHeaders = (TpmwHeaders) other;
        if (!Objects.equals(headers, tpmwHeaders.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "TpmwHeaders(headers=" + headers + ')';
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * OkHttp's values(name) collects every value stored under that name, so repeated headers
         * arrive as one list.
         */
        public final TpmwHeaders from(Headers headers) {
            TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            Set<String> names = headers.names();
            for (String name : names) {
                treeMap.put(name, headers.values(name));
            }
            return new TpmwHeaders(treeMap);
        }

        public final TpmwHeaders of(String name, List values) {
            TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            // The list is stored as passed, so later changes to it show through this object.
            treeMap.put(name, values);
            return new TpmwHeaders(treeMap);
        }
    }
}
