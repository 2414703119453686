package device;

import crypto.jwe.JwePayload;

/**
 * Signature algorithm specification lookup.
 */
public interface AlgorithmLookup {

    /**
     * Get signature algorithm specification for a given id.
     *
     * @param id algorithm id to lookup
     * @return the signature algorithm specification
     */
    JwePayload get(final String id);

}
