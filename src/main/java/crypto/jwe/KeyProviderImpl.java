/*
 * Loads an encryption key from a named asset. Each get() opens the asset's stream through
 * StreamSource, parses it with KeyPairHolder and builds an EncryptionKey from the public key and
 * thumbprint. Repeated calls therefore reread the source every time.
 */
package crypto.jwe;

import java.security.interfaces.RSAPublicKey;

import app.errors2.ControlledException;

import crypto.jwe.JweEncrypter.EncryptionKey;

import device2.StreamSource;

public final class KeyProviderImpl implements KeyProvider {

    private final JweAsset asset;

    private final StreamSource keySource;

    private KeyProviderImpl(JweAsset asset, StreamSource keySource) {
        this.asset = asset;
        this.keySource = keySource;
    }

    public static KeyProvider create(JweAsset asset, StreamSource keySource) {
        return new KeyProviderImpl(asset, keySource);
    }

    @Override
    public EncryptionKey get() throws ControlledException {
        KeyPairHolder keyPair = KeyPairHolder.fromStream(keySource.openStream(asset.getName()));
        // The public key must be RSA; any other key type fails this cast with ClassCastException.
        return EncryptionKey.builder()
                .setKey((RSAPublicKey) keyPair.getPublicKey())
                .setThumbprint(keyPair.getThumbprint())
                .build();
    }
}
