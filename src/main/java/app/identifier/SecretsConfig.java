package app.identifier;

/**
 * Type under which the auth module hands out its secrets configuration; no members are called.
 */
public interface SecretsConfig {
}
