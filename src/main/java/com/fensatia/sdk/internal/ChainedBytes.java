package com.fensatia.sdk.internal;

/**
 * Marker for the parameters a cipher is initialised with (keys, IVs, AEAD settings, key plus
 * random). Written from its callers; CipherKey named the same role.
 */
public interface ChainedBytes {
}
