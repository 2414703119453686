package com.fensatia.sdk.internal;

/**
 * Combines {@link StreamSource2} and {@link ValueHolder}.
 */
public interface CryptoSession extends StreamSource2, ValueHolder {
}
