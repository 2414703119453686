/*
 * Immutable value holding an RSA public key and a certificate thumbprint, made only through its
 * nested builder. The builder rejects null at each setter and refuses to build until both values
 * are set. Equality and hashing use the key together with the thumbprint's array contents, so two
 * keys whose equal bytes sit in separate arrays compare equal.
 */
package crypto.jwe;

import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import crypto.jwe.JweEncrypter.EncryptionKey;

final class EncryptionKeyImpl extends EncryptionKey {

    private final RSAPublicKey key;

    /**
     * The same array instance is stored and returned. Callers must not modify it, since equals and
     * hashCode read its contents.
     */
    private final byte[] thumbprint;

    private EncryptionKeyImpl(RSAPublicKey key, byte[] thumbprint) {
        this.key = key;
        this.thumbprint = thumbprint;
    }

    @Override
    public RSAPublicKey getKey() {
        return key;
    }

    @Override
    public byte[] getThumbprint() {
        return thumbprint;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Accepts any EncryptionKey subclass. It reads the other thumbprint field directly
            // when the other object is also this class, and goes through the getter otherwise.
            if (o instanceof EncryptionKey) {
                EncryptionKey that = (EncryptionKey) o;
                return this.key.equals(that.getKey())
                        && Arrays.equals(this.thumbprint, that instanceof EncryptionKeyImpl ? ((EncryptionKeyImpl) that).thumbprint : that.getThumbprint());
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes both fields as ((1 * 1000003) ^ key hash) * 1000003 ^ array hash, letting int
        // overflow wrap as it goes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.key.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(this.thumbprint);
        return h$;
    }

    @Override
    public String toString() {
        return "EncryptionKey{key="
                + key
                + ", x509CertificateThumbprint="
                + Arrays.toString(thumbprint)
                + "}";
    }

    static final class EncryptionKeyImplBuilder extends EncryptionKeyBuilder {
        private RSAPublicKey key;
        private byte[] thumbprint;

        @Override
        public EncryptionKey build() {
            // Both fields are required. A missing one produces an IllegalStateException naming
            // each absent property; with neither set, the message ends " key
            // x509CertificateThumbprint".
            if (key != null && thumbprint != null) {
                return new EncryptionKeyImpl(key, thumbprint);
            }

            StringBuilder missing = new StringBuilder();
            if (key == null) {
                missing.append(" key");
            }
            if (thumbprint == null) {
                missing.append(" x509CertificateThumbprint");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        public EncryptionKeyBuilder setKey(RSAPublicKey key) {
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            this.key = key;
            return this;
        }

        @Override
        public EncryptionKeyBuilder setThumbprint(byte[] thumbprint) {
            if (thumbprint == null) {
                throw new NullPointerException("Null x509CertificateThumbprint");
            }
            this.thumbprint = thumbprint;
            return this;
        }
    }
}
