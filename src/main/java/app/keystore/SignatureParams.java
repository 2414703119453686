/*
 * Immutable holder of a JCA signature algorithm name. The private constructor makes defaults() the
 * only way to get an instance, and it always yields SHA256withECDSA.
 */
package app.keystore;

/**
 * How a plain (non-JOSE) signature is made: the signature algorithm of the key.
 */
public final class SignatureParams {

    private final String algorithm;

    private SignatureParams(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * ECDSA over SHA-256, the keystore keys' algorithm (EC secp256r1, SHA-256 digest).
     */
    public static SignatureParams defaults() {
        return new SignatureParams("SHA256withECDSA");
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
