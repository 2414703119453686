package crypto.jwe;

import kr.d0_2;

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

  private String buildJwe(JweInput input) throws kr.i_2 {
    // The same EncryptionKey supplies both the thumbprint placed in the header and the RSA key
    // used below.
    kr.r_2 header = buildHeader(input.getHeader(), input.getEncryptionKey().getThumbprint());
    d0_2 payload = buildPayload(input.getPayload());
    kr.s_2 jwe = new kr.s_2(header, payload);
    jwe.d(new lr.b_2(input.getEncryptionKey().getKey()));
    return jwe.j();
  }

  private kr.r_2 buildHeader(
      JweHeader header, byte[] x509CertificateThumbprint) {
    return new kr.r_2.a_2(kr.n_2.i, kr.g_2.g)
        .c(xr.c_2.d(x509CertificateThumbprint))
        .b(serializer.serializeHeader(header))
        .a();
  }

  private d0_2 buildPayload(JwePayload payload) {
    return new d0_2(serializer.serializePayload(payload));
  }

  @Override
  public String encrypt(JweInput input) throws ControlledException {
    try {
      return buildJwe(input);
    } catch (kr.i_2 e) {
      throw ControlledException.builder(CoreError.networkError())
          .formattedMessage("Failed to perform JWE on input '{}'.", input)
          .cause(e)
          .build();
    }
  }

}
