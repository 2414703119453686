package app.auth.sdk;

/**
 * Part of the SDK's public API: the settings of the legacy root check (the engine's
 * RootCheckSettings); the engine calls no members on it. Written from its implementor.
 */
public interface CheckSettings {
}
