/*
 * Declares per-name storage of session records and two readers that take the certificate bytes of
 * an auth request.
 */
package com.fensatia.sdk.internal;

/**
 * Certificate storage: keeps the eSocket session record of each server by name (HttpClient loads it
 * before the handshake and saves it after), and reads the public key and certificate out of the
 * certificate bytes of an auth request (AuthAnswerTask). Written from its callers.
 */
public interface CertificateStore {
    /**
     * Only load and save declare SessionException2; the two readers declare no checked exception.
     */
    TimeOffsetRecord load(String name) throws SessionException2;

    void save(String name, TimeOffsetRecord record) throws SessionException2;

    RsaPublicKey readPublicKey(byte[] certificate);

    byte[] readCertificate(byte[] certificate);
}
