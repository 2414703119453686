/*
 * Contract for exposing a public key, signing text messages and discarding signing keys.
 */
package app.instance;

import java.security.PublicKey;

public interface AppInstanceSigner {

    PublicKey getPublicKey();

    String sign(String message);

    void clearSigningKeys();
}
