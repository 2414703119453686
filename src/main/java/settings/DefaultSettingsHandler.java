package settings;

/**
 * The settings handler the core module binds.
 */
public final class DefaultSettingsHandler implements SettingsHandler {
}
