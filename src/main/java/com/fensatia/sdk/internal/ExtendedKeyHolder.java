package com.fensatia.sdk.internal;

/**
 * Adds nothing to KeyHolderBase.
 */
public interface ExtendedKeyHolder extends KeyHolderBase {
}
