package com.fensatia.sdk.internal;

/**
 * Finds and deletes entries by name.
 */
public interface Encoder {

    /**
     * Entries are looked up and removed by the purpose string.
     */
    void delete(String purpose) throws SessionException2;

    AbstractByteStream find(String purpose);
}
