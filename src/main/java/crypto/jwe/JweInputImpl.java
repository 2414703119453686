/*
 * Immutable value bundling the encryption key, header and payload passed to JweEncrypter.encrypt.
 * It is made only through the nested builder, whose setters reject null and whose build checks
 * that all three parts were set. equals, hashCode and toString delegate to those three parts, so
 * the parts' own implementations decide equality and printed form.
 */
package crypto.jwe;

import crypto.jwe.JweEncrypter.EncryptionKey;
import crypto.jwe.JweEncrypter.JweInput;

final class JweInputImpl extends JweInput {

    private final EncryptionKey encryptionKey;

    private final JweHeader header;

    private final JwePayload payload;

    private JweInputImpl(EncryptionKey encryptionKey, JweHeader header, JwePayload payload) {
        this.encryptionKey = encryptionKey;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public EncryptionKey getEncryptionKey() {
        return encryptionKey;
    }

    @Override
    public JweHeader getHeader() {
        return header;
    }

    @Override
    public JwePayload getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Compares against any JweInput through its getters, so an instance of another
            // subclass with equal parts counts as equal.
            if (o instanceof JweInput) {
                JweInput that = (JweInput) o;
                return this.encryptionKey.equals(that.getEncryptionKey())
                        && this.header.equals(that.getHeader())
                        && this.payload.equals(that.getPayload());
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same mixing scheme as the other value types: multiply by 1000003, then XOR in
        // the next field's hash, once for each of the three fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.encryptionKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.header.hashCode();
        h$ *= 1000003;
        h$ ^= this.payload.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The printed form includes the key's toString, which for EncryptionKeyImpl shows the full
        // public key and the thumbprint bytes.
        return "Input{"
                + "encryptionKey="
                + encryptionKey
                + ", header="
                + header
                + ", payload="
                + payload
                + "}";
    }

    static final class JweInputImplBuilder extends JweInputBuilder {
        private EncryptionKey encryptionKey;
        private JweHeader header;
        private JwePayload payload;

        @Override
        public JweInput build() {
            // The success case is checked first, and the missing-field message is built only on
            // failure. For example, with only the header set, the message ends " encryptionKey
            // payload".
            if (encryptionKey != null && header != null && payload != null) {
                return new JweInputImpl(encryptionKey, header, payload);
            }

            StringBuilder missing = new StringBuilder();
            if (encryptionKey == null) {
                missing.append(" encryptionKey");
            }
            if (header == null) {
                missing.append(" header");
            }
            if (payload == null) {
                missing.append(" payload");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        public JweInputBuilder setEncryptionKey(EncryptionKey encryptionKey) {
            // Null is rejected immediately with NullPointerException, so build can treat any null
            // field as never set.
            if (encryptionKey == null) {
                throw new NullPointerException("Null encryptionKey");
            }
            this.encryptionKey = encryptionKey;
            return this;
        }

        @Override
        public JweInputBuilder setHeader(JweHeader header) {
            if (header == null) {
                throw new NullPointerException("Null header");
            }
            this.header = header;
            return this;
        }

        @Override
        public JweInputBuilder setPayload(JwePayload payload) {
            if (payload == null) {
                throw new NullPointerException("Null payload");
            }
            this.payload = payload;
            return this;
        }
    }
}
