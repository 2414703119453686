/*
 * Parses an X.509 certificate from a stream, or takes one already parsed, and keeps its public key
 * together with the SHA-256 digest of its DER encoding. fromStream only parses and then goes
 * through fromCertificate, so both paths compute the thumbprint the same way. Parse and digest
 * failures become a ControlledException of CoreError.parsingError, with the original exception as
 * its cause.
 */
package crypto.jwe;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.errors2.ControlledException;
import app.errors2.CoreError;

/**
 * The public key of an X.509 certificate and the certificate's SHA-256 thumbprint (the JOSE
 * header's x5t#S256).
 */
final class KeyPairHolder {
    private final PublicKey publicKey;
    private final byte[] thumbprint;

    private KeyPairHolder(PublicKey publicKey, byte[] thumbprint) {
        this.publicKey = publicKey;
        this.thumbprint = thumbprint;
    }

    static KeyPairHolder fromCertificate(X509Certificate certificate) throws ControlledException {
        try {
            // The digest covers the whole encoded certificate, not just the key, so two
            // certificates over one key give different 32-byte thumbprints.
            byte[] thumbprint = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            return new KeyPairHolder(certificate.getPublicKey(), thumbprint);
        } catch (CertificateEncodingException | NoSuchAlgorithmException e) {
            throw ControlledException.builder(CoreError.parsingError())
                    .setMessage("Cannot read the certificate.")
                    .setCause(e)
                    .build();
        }
    }

    /**
     * Reads one certificate, PEM or DER, from the stream.
     */
    static KeyPairHolder fromStream(InputStream stream) throws ControlledException {
        try {
            // generateCertificate reads a single certificate from the stream. An X.509 factory
            // yields X509Certificate, which the cast relies on.
            return fromCertificate((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(stream));
        } catch (CertificateException e) {
            throw ControlledException.builder(CoreError.parsingError())
                    .setMessage("Cannot parse the certificate.")
                    .setCause(e)
                    .build();
        }
    }

    PublicKey getPublicKey() {
        return publicKey;
    }

    byte[] getThumbprint() {
        return thumbprint;
    }
}
