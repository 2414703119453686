/*
 * Adapts a Clearable key store to the AppInstanceSigner contract. The public key is read from the
 * store or created by enrollment when absent. Messages are UTF-8 encoded and signed with default
 * signature parameters. Clearing failures are logged rather than thrown.
 */
package app.instance;

import java.security.PublicKey;

import app.errors2.ControlledException;
import crypto.jwe.Clearable;
import app.keystore.Encodings;
import app.keystore.SignatureParams;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyStoreAppInstanceSigner implements AppInstanceSigner {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final Clearable keyStore;

    KeyStoreAppInstanceSigner(Clearable keyStore) {
        this.keyStore = keyStore;
    }

    public static AppInstanceSigner create(Clearable keyStore) {
        return new KeyStoreAppInstanceSigner(keyStore);
    }

    @Override
    @SneakyThrows
    public PublicKey getPublicKey() {
        PublicKey publicKey = keyStore.getPublicKey();

        // A null key means nothing has been enrolled yet, so enroll is called to create one and
        // its result is returned.
        if (publicKey != null) {
            return publicKey;
        }

        return keyStore.enroll();
    }

    @Override
    @SneakyThrows
    public String sign(String message) {
        byte[] messageBytes = Encodings.utf8(message);
        return keyStore.sign(messageBytes, SignatureParams.defaults());
    }

    @Override
    public void clearSigningKeys() {
        // A ControlledException from clearing is logged and swallowed, so callers of this method
        // cannot react to that failure.
        try {
            keyStore.clear();
        }
        catch (ControlledException exception) {
            logger.error("Failed to clear app instance signing keys.", exception);
        }
    }
}
