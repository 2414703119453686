package com.fensatia.sdk.internal;

/**
 * Base of SecureRandomProvider, whose members are all static; it adds nothing that a caller uses.
 */
public abstract class SecureRandomBase {
}
