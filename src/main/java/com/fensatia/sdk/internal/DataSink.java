/*
 * Declares one shared table of type-tag names in which tag n sits at index n minus one; tag 6, for
 * example, reads index 5, "int".
 */
package com.fensatia.sdk.internal;

/**
 * The tagged binary field format that TypedOutputStream writes and FieldInputStream reads:
 * fieldNames holds the name of each type tag, tag 1 at index 0. Written from its callers.
 */
public interface DataSink {
    String[] fieldNames = {
            "boolean", "byte", "char", "double", "float", "int", "long", "short",
            "unsigned byte", "unsigned short", "string", "vector", "array"
    };
}
