/*
 * enroll, clear and getPublicKey manage the stored key, and hasValue is derived from getPublicKey,
 * so implementations only supply the latter. Both sign methods use the same key, one over a JWS
 * and one over raw bytes. KeyConfig describes how a key is generated, and EnrollmentStatus lists
 * four enrollment states.
 */
package crypto.jwe;

import app.errors2.ControlledException;

import java.security.PublicKey;

import app.keystore.SignatureParams;

/**
 * A signing key kept in the Android keystore (device, biometric, lockscreen, app instance): it is
 * enrolled (a new key pair, whose public key goes to the server), checked, read and cleared.
 * {@link KeystoreSigner} implements it.
 */
public interface Clearable {

    /**
     * Signs a JWS of the payload under the header (a nonce the server gave) with the key.
     */
    String sign(JweHeader header, JwePayload payload) throws ControlledException;

    /**
     * Signs the data itself with the key (a plain signature, Base64), as the app instance signs
     * the server's challenges.
     */
    String sign(byte[] data, SignatureParams params) throws ControlledException;

    /**
     * True while the key can be used, also when it only waits for the user to authenticate.
     */
    boolean isEnrolled();

    /**
     * True while a key is stored, also when it can no longer be used.
     */
    default boolean hasValue() {
        // Derived from getPublicKey alone, so an implementation that overrides getPublicKey
        // changes this too.
        return getPublicKey() != null;
    }

    /**
     * Removes the key and its alias.
     */
    void clear() throws ControlledException;

    /**
     * Replaces any key with a new one and returns its public key.
     */
    PublicKey enroll() throws ControlledException;

    /**
     * The public key of the current key, null when there is none.
     */
    PublicKey getPublicKey();

    /**
     * How a key is generated: its alias and whether using it needs the user.
     */
    interface KeyConfig {

        /**
         * A key under the given alias key that needs no user authentication.
         */
        static KeyConfig fromString(String aliasKey) {
            // Each call builds a new anonymous config that captures the alias; besides that it
            // returns null for the duration and false for biometric invalidation.
            return new KeyConfig() {
                @Override
                public String getAliasKey() {
                    return aliasKey;
                }

                @Override
                public boolean isUserAuthenticationRequired() {
                    return false;
                }

                @Override
                public Integer getUserAuthenticationDuration() {
                    return null;
                }

                @Override
                public boolean isInvalidatedByBiometricEnrollment() {
                    return false;
                }
            };
        }

        /**
         * The keystore alias the key is stored under.
         */
        String getAliasKey();

        boolean isUserAuthenticationRequired();

        /**
         * Seconds a user authentication lasts, null for the platform's default.
         */
        Integer getUserAuthenticationDuration();

        boolean isInvalidatedByBiometricEnrollment();
    }

    /**
     * Four states; which one a key reports is decided by implementations.
     */
    enum EnrollmentStatus {
        ENROLLED,
        NOT_AUTHENTICATED,
        INVALIDATED,
        NOT_ENROLLED
    }
}
