/*
 * Packs identifiers and secrets into one JWE string, encrypted with the key from KeyProvider. The
 * identifiers go into the header, built from the credentials challenge, as the custom parameter
 * "identifiers". The secrets go into the payload as the custom parameter "secrets".
 */
package app.auth4;

import app.errors2.ControlledException;
import crypto.jwe.JweEncrypter;
import crypto.jwe.JweHeader;
import crypto.jwe.JwePayload;
import crypto.jwe.KeyProvider;

public class RequestSigner {
    private final JweEncrypter signer;
    private final KeyProvider keyProvider;

    public RequestSigner(JweEncrypter signer, KeyProvider keyProvider) {
        this.signer = signer;
        this.keyProvider = keyProvider;
    }

    String sign(IdentifiersBase identifiers, SecretsBase secrets, String credentialsChallenge) throws ControlledException {
        // The key is fetched from the provider on each call rather than being held by this object.
        return signer.encrypt(JweEncrypter.JweInput.builder()
                .setEncryptionKey(keyProvider.get())
                .setHeader(buildIdentifiersPart(identifiers, credentialsChallenge))
                .setPayload(buildSecretsPart(secrets))
                .build());
    }

    private JweHeader buildIdentifiersPart(IdentifiersBase identifiers, String credentialsChallenge) {
        // The credentials challenge seeds the header builder, so it travels with the identifiers.
        return JweHeader.builder(credentialsChallenge)
                .putCustomParam("identifiers", identifiers.values())
                .build();
    }

    private JwePayload buildSecretsPart(SecretsBase secrets) {
        return JwePayload.builder()
                .putCustomParam("secrets", secrets.values())
                .build();
    }
}
