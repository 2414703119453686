/*
 * Builds and holds one configured OkHttp client for the app's HTTP calls. create checks the
 * certificate settings and puts the two context interceptors ahead of the caller-supplied ones. It
 * then applies the timeouts, optionally swaps in a pinned TLS trust manager and limits hostnames
 * to the configured stage host. cancelPendingCalls and getClient both act on the single client
 * kept in the holder.
 */
package app.di3;

import app.mws.config.MwsConfig;
import device2.StreamSource;
import http.InnerContextInterceptor;
import http.OuterContextInterceptor;
import http.RequestContextProvider;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

public class OkHttpClientHolder {

  private final OkHttpClient client;

  private OkHttpClientHolder(OkHttpClient client) {
    this.client = client;
  }

  public static OkHttpClientHolder create(
      final MwsConfig config,
      final StreamSource streamSource,
      final RequestContextProvider provider,
      final List interceptors,
      final List networkInterceptors) {

    // Fails fast when pinning is switched on but the certificate list is empty, before any builder
    // work.
    if (config.getTrustedCertificatesEnabled() && config.getTrustedCertificates().isEmpty()) {
      throw new IllegalStateException(
          "No trusted certificates were provided, even though certificatePinningEnabled is true.");
    }
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // Application interceptors run in the order added, so the outer context interceptor wraps the
    // inner one, which wraps every caller-supplied interceptor.
    builder.addInterceptor(new OuterContextInterceptor(provider));
    builder.addInterceptor(new InnerContextInterceptor(provider));
    // The raw lists are cast unchecked, so an element that is not an Interceptor throws
    // ClassCastException here.
    for (final Interceptor interceptor : (List<Interceptor>) interceptors) {
      builder.addInterceptor(interceptor);
    }
    for (final Interceptor interceptor : (List<Interceptor>) networkInterceptors) {
      builder.addNetworkInterceptor(interceptor);
    }
    // Both timeouts are read as whole seconds.
    builder.connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS);
    builder.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS);

    // When the trust manager accepts no issuers, the platform's default TLS setup stays in place.
    final X509TrustManager trustManager =
        PinnedTrustManagers.build(config.getTrustedCertificates(), streamSource);
    if (trustManager.getAcceptedIssuers().length != 0) {
      // Only install a custom socket factory when the trust manager accepts at least one cert.
      builder.sslSocketFactory(createSslSocketFactory(trustManager), trustManager);
    }
    // A connection is accepted only when the hostname equals the stage host exactly and also
    // matches the server certificate; any other host is rejected.
    builder.hostnameVerifier((hostname, sslSession) -> verifyHostname(config, hostname, sslSession));

    final OkHttpClient client = builder.build();
    // Lets the dispatcher run only one asynchronous call at a time; the others wait in its queue.
    if (!config.getAllowParallelRequests()) {
      client.dispatcher().setMaxRequests(1);
    }
    return new OkHttpClientHolder(client);
  }

  private static SSLSocketFactory createSslSocketFactory(final X509TrustManager trustManager) {
    try {
      final SSLContext sslContext = SSLContext.getInstance("TLS");
      // Null key managers mean no client certificate is offered, and null randomness selects the
      // default source.
      sslContext.init(null, new TrustManager[]{trustManager}, null);
      return sslContext.getSocketFactory();
    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      throw new IllegalStateException("Cannot create an SSL factory.", e);
    }
  }

  private static boolean verifyHostname(
      MwsConfig config, String hostname, SSLSession sslSession) {
    return hostname.equals(config.getStageHost()) && OkHostnameVerifier.INSTANCE.verify(hostname, sslSession);
  }

  public void cancelPendingCalls() {
    // Cancels both queued and running calls on the shared dispatcher.
    client.dispatcher().cancelAll();
  }

  public OkHttpClient getClient() {
    return client;
  }
}
