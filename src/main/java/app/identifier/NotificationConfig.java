package app.identifier;

/**
 * Type under which the auth module hands out its notification configuration; no members are
 * called.
 */
public interface NotificationConfig {
}
