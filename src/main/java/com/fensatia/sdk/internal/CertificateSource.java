package com.fensatia.sdk.internal;

/**
 * The device's user certificate and key material: the certificate with its private key
 * (getCertificate), its encoded bytes, the stored key record, the identity sent with certificate
 * requests, and the store of a newly issued certificate with its key pair. Written from its
 * callers (HttpClient, CommandReader, SecurePacketStream, RequestDispatcher, AuthAnswerTask,
 * JweDecrypter, CertificateRequester, SessionManager).
 */
public interface CertificateSource {
    /**
     * The current user certificate, able to sign and decrypt with its private key.
     */
    CertificateVerifier getCertificate();

    /**
     * The bytes the client sends after its certificate when it opens an eSocket session.
     */
    byte[] getBytes();

    byte[] getCertificateBytes();

    KeyRecord getKeyRecord();

    byte[] getIdentity();

    /**
     * Stores the certificate the server issued for the given key pair.
     */
    void store(byte[] certificate, AsymmetricKeyPair keyPair);
}
