/*
 * JweHeader implementation holding a required nonce and an immutable map of custom parameters. Its
 * builder creates the map builder only when getCustomParamsBuilder is first called. build turns
 * whatever was collected into the final map, or an empty one, before checking the nonce.
 */
package crypto.jwe;

import com.google.common.collect.ImmutableMap;

final class NonceHeader extends JweHeader {

    private final String nonce;

    private final ImmutableMap customParams;

    private NonceHeader(String nonce, ImmutableMap customParams) {
        this.nonce = nonce;
        this.customParams = customParams;
    }

    @Override
    public ImmutableMap getCustomParams() {
        return customParams;
    }

    @Override
    public String getNonce() {
        return nonce;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof JweHeader) {
                JweHeader that = (JweHeader) o;
                // Compares against any JweHeader through its getters. The nonce is never null
                // here, since build rejects that.
                return this.nonce.equals(that.getNonce()) && this.customParams.equals(that.getCustomParams());
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.nonce.hashCode();
        h$ *= 1000003;
        h$ ^= this.customParams.hashCode();
        return h$;
    }

    public String toString() {
        return "Header{nonce=" + nonce + ", customParams=" + customParams + "}";
    }

    static final class HeaderBuilder extends JweHeaderBuilder {
        private String nonce;
        private ImmutableMap customParams;
        private ImmutableMap.Builder customParamsBuilder;

        @Override
        public JweHeader build() {
            // Custom parameters are resolved before the nonce check. A duplicate parameter name
            // therefore fails with Guava's IllegalArgumentException even when the nonce is also
            // missing.
            if (customParamsBuilder != null) {
                customParams = customParamsBuilder.buildOrThrow();
            } else if (customParams == null) {
                customParams = ImmutableMap.of();
            }

            // A missing nonce is reported as IllegalStateException. An explicit null has already
            // been rejected by setNonce with NullPointerException.
            if (nonce == null) {
                StringBuilder missing = new StringBuilder();
                missing.append(" nonce");
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            return new NonceHeader(nonce, customParams);
        }

        @Override
        public ImmutableMap.Builder getCustomParamsBuilder() {
            // The map builder is created on first request, so a builder never asked for parameters
            // produces an empty map at build.
            if (customParamsBuilder == null) {
                customParamsBuilder = ImmutableMap.builder();
            }
            return customParamsBuilder;
        }

        public JweHeaderBuilder setNonce(String nonce) {
            if (nonce == null) {
                throw new NullPointerException("Null nonce");
            }
            this.nonce = nonce;
            return this;
        }
    }
}
