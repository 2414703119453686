package app.auth4;

import app.errors2.ControlledException;
import app.token.ChallengePayload;
import app.token.KeySupplier;
import app.token.Payload;
import app.token.TokenCreator;

/**
 * Builds the signed token that binds identifiers to the credentials challenge and carries the
 * secrets.
 */
public class RequestSigner {
    private final TokenCreator signer;
    private final KeySupplier keyProvider;

    public RequestSigner(TokenCreator signer, KeySupplier keyProvider) {
        this.signer = signer;
        this.keyProvider = keyProvider;
    }

    String sign(IdentifiersBase identifiers, SecretsBase secrets, String credentialsChallenge) throws ControlledException {
        // The key is fetched on each call, so every token uses whatever key the supplier currently
        // returns.
        return signer.create(TokenCreator.Input.builder()
                .key(keyProvider.get())
                .challengePayload(buildIdentifiersPart(identifiers, credentialsChallenge))
                .payload(buildSecretsPart(secrets))
                .build());
    }

    private ChallengePayload buildIdentifiersPart(IdentifiersBase identifiers, String credentialsChallenge) {
        // Identifiers go in the challenge part under "identifiers" while secrets go in a separate
        // payload under "secrets".
        return ChallengePayload.forChallenge(credentialsChallenge)
                .put("identifiers", identifiers.values())
                .build();
    }

    private Payload buildSecretsPart(SecretsBase secrets) {
        return Payload.builder()
                .put("secrets", secrets.values())
                .build();
    }
}
