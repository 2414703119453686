package app.security.crypto;

/**
 * What SecureStorageBinding is held as in the crypto services; nothing reads a member of it yet.
 */
public interface SecureStorage {
}
