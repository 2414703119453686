package app.identifier;

/**
 * Type under which the auth module hands out one of the identifier stores; no members are called.
 */
public interface Repository {
}
