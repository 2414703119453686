/*
 * Holds the two keys in public final fields that are set once and never checked, so either one is
 * null if the caller passes null.
 */
package com.fensatia.sdk.internal;

/**
 * A public key and its private key, as SecureRandomProvider.generateRsaKeyPair returns them.
 * Written from its callers (SecureRandomProvider, CertificateRequester, CertificateSigner).
 */
public final class AsymmetricKeyPair {
    public final FlaggedBase publicKey;
    public final FlaggedBase privateKey;

    public AsymmetricKeyPair(FlaggedBase publicKey, FlaggedBase privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
