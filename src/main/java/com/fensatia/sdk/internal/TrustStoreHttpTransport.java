/*
 * Sends HTTPS POST requests whose server certificates are checked against a given list of
 * certificates instead of the platform's default trust store. The constructor builds one
 * SSLSocketFactory from an in-memory keystore holding those certificates. post reuses that factory
 * for each connection and passes the connection and body to the inherited send. A failure while
 * building the keystore or TLS context is rethrown from the constructor as a RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class TrustStoreHttpTransport extends BaseHttpTransport {
	
	private final SSLSocketFactory sslSocketFactory;

	private static SSLSocketFactory buildSocketFactory(List certificates) {
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null initializes an empty keystore, which must be done before entries
			// can be added.
			trustStore.load(null, null);
			for (int i = 0; i < certificates.size(); ++i) {
				// Aliases run CA0, CA1 and so on, and each element must be a Certificate or the
				// cast fails.
				trustStore.setCertificateEntry("CA" + i, (Certificate) certificates.get(i));
			}

			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(trustStore);
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers mean no client certificate is offered; a null SecureRandom selects
			// the default source.
			sslContext.init(null, tmf.getTrustManagers(), null);
			return sslContext.getSocketFactory();
		} catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
			throw new RuntimeException(e);
		}
	}

	public TrustStoreHttpTransport(List certificates, LabelProvider labelProvider) {
		super(labelProvider);
		sslSocketFactory = buildSocketFactory(certificates);
	}

	@Override
	public final byte[] post(String address, byte[] body) throws IOException {
		URL url = new URL("https://".concat(String.valueOf(address)));
		HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
		// The factory is set on this connection only, so other connections keep the default.
		httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
		return send(httpsURLConnection, body);
	}
}
