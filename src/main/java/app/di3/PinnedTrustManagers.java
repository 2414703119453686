/*
 * Builds an X509TrustManager whose only trust anchors are the certificates read from the given
 * locations. build loads an empty in-memory KeyStore and reads each entry's location through the
 * StreamSource. It parses each one as X.509 and stores it under its location as alias. It then
 * initializes a TrustManagerFactory of the platform's default algorithm with that store and
 * returns the factory's first X509 trust manager. Any read, parse or security failure comes out as
 * IllegalStateException.
 */
package app.di3;

import app.errors2.ControlledException;
import app.mws.config.TrustedCertificate;
import device2.StreamSource;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the trust manager of the MWS client from mwsConfig.trustedCertificates: it trusts those
 * certificates and nothing else. With no certificates it accepts no issuer, and the client keeps
 * the platform's trust.
 */
final class PinnedTrustManagers {

    private PinnedTrustManagers() {
    }

    static X509TrustManager build(List trustedCertificates, StreamSource streamSource) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initializes an empty keystore; setCertificateEntry throws on a
            // keystore that was never loaded.
            keyStore.load(null, null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Object entry : trustedCertificates) {
                String location = ((TrustedCertificate) entry).getLocation();
                try (InputStream in = streamSource.openStream(location)) {
                    // The location is the alias, so two entries with the same location leave only
                    // the later certificate in the store.
                    keyStore.setCertificateEntry(location, factory.generateCertificate(in));
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            for (TrustManager manager : tmf.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager");
        } catch (GeneralSecurityException | IOException | ControlledException e) {
            throw new IllegalStateException("Cannot read the trusted certificates.", e);
        }
    }
}
