package app.auth.sdk;

/**
 * The category of a call-to-action message ({@code CallToAction} keeps it and compares it by
 * identity); no caller in the tree names a constant. Written from its callers.
 */
public enum ActionType {
}
