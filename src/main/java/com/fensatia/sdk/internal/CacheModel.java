/*
 * Two public, mutable lists that a caller fills directly; nothing checks their elements, and a
 * CacheEntry keeps its name and value as given.
 */
package com.fensatia.sdk.internal;

import java.util.List;

/**
 * A certificate pin update from the server (CertificatePins): the pins to add, as name and
 * certificate, and the names of the pins to remove. A list the message did not carry stays null.
 */
public final class CacheModel {
    public List entries;
    public List removedKeys;

    /**
     * One pin: its name (id) and its certificate text.
     */
    public static final class CacheEntry {
        public final String name;
        public final String value;

        public CacheEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
