package app.auth.sdk;

/**
 * A call-to-action message the engine hands to the app (the engine's {@code CallToAction}
 * implements it); no member is called through it. Written from its callers.
 */
public interface ActionItem {
}
