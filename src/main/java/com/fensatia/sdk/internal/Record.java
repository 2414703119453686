package com.fensatia.sdk.internal;

/**
 * A helper class that contains the values for a record.
 *
 */
public final class Record {

    public String label;

    public String value;

    public String[] keys;

    public String[] values;

}
