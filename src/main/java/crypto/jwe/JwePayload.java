/*
 * Abstract payload of custom parameters and an optional nonce. builder() hands out a
 * PayloadImpl.PayloadBuilder, whose putCustomParam adds entries to the ImmutableMap.Builder that
 * the subclass exposes.
 */
package crypto.jwe;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

/**
 * JWE payload: custom parameters and an optional nonce.
 */
public abstract class JwePayload {

    public static JwePayloadBuilder builder() {
        return new PayloadImpl.PayloadBuilder();
    }

    /**
     * Custom parameters
     */
    public abstract ImmutableMap getCustomParams();

    /**
     * Nonce, absent unless set
     */
    public abstract Optional getNonce();

    /**
     * Builds the JWE payload
     */
    public abstract static class JwePayloadBuilder {

        /**
         * Duplicate names are not rejected here; they fail at build through buildOrThrow.
         */
        public JwePayloadBuilder putCustomParam(String name, Object value) {
            // Each call asks getCustomParamsBuilder again, so it must return the same builder
            // every time or earlier entries are lost.
            getCustomParamsBuilder().put(name, value);
            return this;
        }

        public abstract ImmutableMap.Builder getCustomParamsBuilder();

        public abstract JwePayload build();
    }
}
