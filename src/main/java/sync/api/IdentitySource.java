package sync.api;

/**
 * The identity side of the sync API; written from its implementation (app.identity.IdentityProvider),
 * whose callers call no member through it.
 */
public interface IdentitySource {
}
