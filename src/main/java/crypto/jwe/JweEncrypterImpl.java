/*
 * Encrypts a JweInput as a compact JWE with the Nimbus JOSE library. The header uses RSA-OAEP-256
 * key wrapping, A256GCM content encryption, the key's thumbprint and the serializer's custom
 * parameters, and the payload is the serializer's string. encrypt is the only public entry point
 * and converts any JOSEException into a ControlledException.
 */
package crypto.jwe;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.util.Base64URL;

import app.errors2.ControlledException;
import app.errors2.CoreError;

public final class JweEncrypterImpl implements JweEncrypter {

  private final JweSerializer serializer;

  JweEncrypterImpl(JweSerializer serializer) {
    this.serializer = serializer;
  }

  public static JweEncrypterImpl create(JweSerializer serializer) {
    return new JweEncrypterImpl(serializer);
  }

  private String buildJwe(JweInput input) throws JOSEException {
    // The thumbprint comes from the same EncryptionKey whose RSA key encrypts below, which ties
    // the header to that key.
    JWEHeader header = buildHeader(input.getHeader(), input.getEncryptionKey().getThumbprint());
    Payload payload = buildPayload(input.getPayload());
    JWEObject jwe = new JWEObject(header, payload);
    // Encryption must happen before serialize, because a JWEObject can only be serialized once it
    // is encrypted.
    jwe.encrypt(new RSAEncrypter(input.getEncryptionKey().getKey()));
    return jwe.serialize();
  }

  private JWEHeader buildHeader(
      JweHeader header, byte[] x509CertificateThumbprint) {
    // The thumbprint bytes are Base64URL-encoded into the SHA-256 certificate thumbprint header
    // field, and the serializer's map is merged in as custom parameters.
    return new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM)
        .x509CertSHA256Thumbprint(Base64URL.encode(x509CertificateThumbprint))
        .customParams(serializer.serializeHeader(header))
        .build();
  }

  private Payload buildPayload(JwePayload payload) {
    return new Payload(serializer.serializePayload(payload));
  }

  @Override
  public String encrypt(JweInput input) throws ControlledException {
    try {
      return buildJwe(input);
    } catch (JOSEException e) {
      throw ControlledException.builder(CoreError.networkError())
          .setFormattedMessage("Failed to perform JWE on input '{}'.", input)
          .setCause(e)
          .build();
    }
  }

}
