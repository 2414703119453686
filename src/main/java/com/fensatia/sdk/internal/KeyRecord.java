/*
 * Holds one mutable public field, the key that names the device's current certificate.
 */
package com.fensatia.sdk.internal;

/**
 * The key record the certificate source keeps: the key that identifies the device's current
 * certificate (SessionManager puts it in the em-cert snapshot). Written from its callers.
 */
public final class KeyRecord {
    public String key;
}
