package authapi;

/**
 * Type under which the auth module hands out its configuration (AuthModule.tpmwConfig); written
 * from its callers, which call no members on it.
 */
public interface AuthenticatorApi {
}
