/*
 * Abstract source of the user certificate, its encoded bytes, key record and request identity, and
 * the sink for a newly issued certificate; subclasses supply all of these. session and engine are
 * package-visible fields for CertificateRequester to fill and reuse across requests, and
 * createSession is the hook that makes the session. getDefaultVerifier has no logic of its own and
 * always returns what getCertificate returns, so overriding getCertificate changes both.
 */
package com.fensatia.sdk.internal;

/**
 * The device's user certificate and key material: the certificate with its private key
 * (getCertificate), its encoded bytes, the stored key record, the identity sent with certificate
 * requests, and the store of a newly issued certificate with its key pair. Written from its
 * callers (HttpClient, CommandReader, SecurePacketStream, RequestDispatcher, AuthAnswerTask,
 * JweDecrypter, CertificateRequester, SessionManager). A class, as CertificateRequester keeps the
 * session and engine of a certificate request in it.
 */
public abstract class CertificateSource {
    /**
     * The key store session certificate requests are prepared in: made by createSession when first
     * needed, then kept.
     */
    Object session;

    /**
     * Prepares a certificate request in the session before it is sent: the requested name, the
     * request and the key pair it was made for.
     */
    RequestEngine engine;

    abstract Object createSession();

    interface RequestEngine {
        void initialize(Object session, byte[] subject, byte[] request, AsymmetricKeyPair keyPair);
    }

    /**
     * The current user certificate, able to sign and decrypt with its private key.
     */
    public abstract CertificateVerifier getCertificate();

    /**
     * The certificate that signs an auth answer whose request names none: the user certificate.
     */
    public final CertificateVerifier getDefaultVerifier() {
        return getCertificate();
    }

    /**
     * The bytes the client sends after its certificate when it opens an eSocket session.
     */
    public abstract byte[] getBytes();

    public abstract byte[] getCertificateBytes();

    public abstract KeyRecord getKeyRecord();

    public abstract byte[] getIdentity();

    /**
     * Stores the certificate the server issued for the given key pair.
     */
    public abstract void store(byte[] certificate, AsymmetricKeyPair keyPair);
}
