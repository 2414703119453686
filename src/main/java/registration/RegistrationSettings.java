/*
 * Encrypts a card PIN for the 3-D Secure registration. encryptPin puts the PIN in a JWE payload as
 * the "pin" custom parameter and puts the server's challenge in the header as the nonce. It then
 * encrypts the result with the key the provider gives at that moment. The encrypter and the key
 * provider are fixed at construction and shared by every call.
 */
package registration;

import app.errors2.ControlledException;
import crypto.jwe.JweEncrypter;
import crypto.jwe.JweHeader;
import crypto.jwe.JwePayload;
import crypto.jwe.KeyProvider;

/**
 * What the 3-D Secure card registration needs to answer a PIN method: the PIN goes to the server
 * as a JWE made with the app's JWE encrypter, to the server's PIN encryption key, under the
 * challenge the server sent when the registration started (as app.auth4.RequestSigner does for
 * credentials). Written from its callers (SdkComponents, RegistrationServiceImpl).
 */
public final class RegistrationSettings {
    private final JweEncrypter encrypter;
    private final KeyProvider pinEncryptionKeyProvider;

    public RegistrationSettings(JweEncrypter encrypter, KeyProvider pinEncryptionKeyProvider) {
        this.encrypter = encrypter;
        this.pinEncryptionKeyProvider = pinEncryptionKeyProvider;
    }

    /**
     * The key is fetched on each call, so every answer uses the key the provider currently gives.
     */
    final String encryptPin(String pin, String challenge) throws ControlledException {
        // The method catches nothing, so a ControlledException from the encryption goes straight
        // to the caller.
        return this.encrypter.encrypt(JweEncrypter.JweInput.builder()
                .setEncryptionKey(this.pinEncryptionKeyProvider.get())
                .setHeader(JweHeader.ofNonce(challenge))
                .setPayload(JwePayload.builder().putCustomParam("pin", pin).build())
                .build());
    }
}
