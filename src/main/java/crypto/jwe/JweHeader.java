/*
 * Abstract JOSE header with a required nonce and optional custom parameters. Both factories build
 * NonceHeader instances: ofNonce gives an empty parameter map, while builder lets callers add
 * parameters first.
 */
package crypto.jwe;

import com.google.common.collect.ImmutableMap;

/**
 * JOSE Header
 */
public abstract class JweHeader {

    public static JweHeaderBuilder builder(String nonce) {
        return new NonceHeader.HeaderBuilder()
                .setNonce(nonce);
    }

    public static JweHeader ofNonce(String nonce) {
        return new NonceHeader.HeaderBuilder()
                .setNonce(nonce)
                .build();
    }

    /**
     * Custom parameters
     */
    public abstract ImmutableMap getCustomParams();

    /**
     * Nonce
     */
    public abstract String getNonce();

    /**
     * Builds JWE Header
     */
    public abstract static class JweHeaderBuilder {

        /**
         * Entries go into a Guava map builder, which rejects null names or values. A repeated name
         * fails later, at build.
         */
        public JweHeaderBuilder putCustomParam(String name, Object value) {
            getCustomParamsBuilder().put(name, value);
            return this;
        }

        public abstract ImmutableMap.Builder getCustomParamsBuilder();

        public abstract JweHeader build();
    }
}
