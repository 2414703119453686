/*
 * Contract for turning a JweInput into an encrypted string, plus the abstract value types it
 * consumes. Callers assemble an EncryptionKey and a JweInput through their static builder()
 * methods, which hand back this package's Impl builders. They then pass the input to encrypt, and
 * failures surface as ControlledException.
 */
package crypto.jwe;

import java.security.interfaces.RSAPublicKey;

import app.errors2.ControlledException;

public interface JweEncrypter {

    String encrypt(JweInput input) throws ControlledException;

    public abstract class EncryptionKey {

        /**
         * Each call returns a new, empty builder. Both setKey and setThumbprint must be called
         * before build.
         */
        public static EncryptionKeyBuilder builder() {
            return new EncryptionKeyImpl.EncryptionKeyImplBuilder();
        }

        /**
         * Certificate RSA public key
         */
        public abstract RSAPublicKey getKey();

        /**
         * Certificate thumbprint
         */
        public abstract byte[] getThumbprint();

        /**
         * Builds encryption key
         */
        public abstract static class EncryptionKeyBuilder {

            public abstract EncryptionKeyBuilder setKey(RSAPublicKey key);

            public abstract EncryptionKeyBuilder setThumbprint(byte[] thumbprint);

            public abstract EncryptionKey build();
        }
    }

    public abstract class JweInput {

        /**
         * Each call returns a new, empty builder. The key, header and payload must all be set
         * before build, or it throws IllegalStateException.
         */
        public static JweInputBuilder builder() {
            return new JweInputImpl.JweInputImplBuilder();
        }

        /**
         * Key used for encryption
         */
        public abstract EncryptionKey getEncryptionKey();

        /** JOSE Header */
        public abstract JweHeader getHeader();

        /** Payload*/
        public abstract JwePayload getPayload();

        /**
         * Builds input
         */
        public abstract static class JweInputBuilder {

            public abstract JweInputBuilder setEncryptionKey(EncryptionKey key);

            public abstract JweInputBuilder setHeader(JweHeader header);

            public abstract JweInputBuilder setPayload(JwePayload payload);

            public abstract JweInput build();
        }
    }
}
