/*
 * JwePayload implementation holding an optional nonce and an immutable custom-parameter map, with
 * equality, hashing and printing based on both. Its builder starts the nonce as absent. Parameters
 * are built the same way as in the header builder: from a lazily created map builder, or as an
 * empty map if none was requested.
 */
package crypto.jwe;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

final class PayloadImpl extends JwePayload {

    private final Optional nonce;

    private final ImmutableMap customParams;

    private PayloadImpl(Optional nonce, ImmutableMap customParams) {
        this.nonce = nonce;
        this.customParams = customParams;
    }

    @Override
    public ImmutableMap getCustomParams() {
        return customParams;
    }

    @Override
    public Optional getNonce() {
        return nonce;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof JwePayload) {
                JwePayload that = (JwePayload) o;
                // Optional.absent() equals only another absent value, so a payload with a nonce
                // never equals one without.
                return this.nonce.equals(that.getNonce())
                        && this.customParams.equals(that.getCustomParams());
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.nonce.hashCode();
        h$ *= 1000003;
        h$ ^= this.customParams.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Payload{nonce=" + nonce + ", customParams=" + customParams + "}";
    }

    static final class PayloadBuilder extends JwePayloadBuilder {
        private Optional nonce;
        private ImmutableMap customParams;
        private ImmutableMap.Builder customParamsBuilder;

        PayloadBuilder() {
            // Defaulting to absent keeps nonce non-null, which equals, hashCode and toString rely
            // on.
            nonce = Optional.absent();
        }

        @Override
        public JwePayload build() {
            if (customParamsBuilder != null) {
                // buildOrThrow throws IllegalArgumentException when the same parameter name was
                // added twice.
                customParams = customParamsBuilder.buildOrThrow();
            } else if (customParams == null) {
                customParams = ImmutableMap.of();
            }

            return new PayloadImpl(nonce, customParams);
        }

        @Override
        public ImmutableMap.Builder getCustomParamsBuilder() {
            if (customParamsBuilder == null) {
                customParamsBuilder = ImmutableMap.builder();
            }
            return customParamsBuilder;
        }
    }
}
