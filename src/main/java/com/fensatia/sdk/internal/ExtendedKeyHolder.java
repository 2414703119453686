package com.fensatia.sdk.internal;

/**
 * Adds nothing to KeyHolder.
 */
public interface ExtendedKeyHolder extends KeyHolder {
}
