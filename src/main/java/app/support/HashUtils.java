package app.support;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Compatibility helper for Java-based hashing needs on Android.
 */
public final class HashUtils {

    public static final HashUtils instance = new HashUtils();

    private HashUtils() { }

    /**
     * Hashes a string using SHA-256.
     *
     * @param stringToHash String to hash as UTF-8 bytes
     * @return Hashed bytes encoded as Base64
     */
    public static final String hashString(String stringToHash) {

        // A null input gives null bytes, so the method returns null instead of hashing.
        byte[] dataToHash = StringUtils.toUtf8Bytes(stringToHash);

        // The result is always a 32-byte digest, which encodes to 44 Base64 characters.
        return (dataToHash != null)
                ? Base64Codec.encodeBase64(HashUtils.hashBytes(dataToHash))
                : null;

    }

    /**
     * Hashes data using SHA-256.
     *
     * @param dataToHash Data to hash
     * @return Hashed bytes
     */
    public static final byte[] hashBytes(byte[] dataToHash) {

        try {
            // A new digest is created on every call, so no MessageDigest state is shared between
            // threads.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            digest.update(dataToHash);

            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 should be supported on all versions.", e);
        }

    }

}
