package app.auth.sdk;

/**
 * The handle the engine creates for a synced message (RequestCallbacks.createRequest) and keeps on
 * it as its status ({@code CallToAction}, {@code UserNotification}); no member is called through
 * it. Written from its callers.
 */
public interface RequestResult {
}
