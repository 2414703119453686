package settings;

/**
 * The app's settings as CoreDependency exposes them and SettingsRegistry holds them.
 */
public interface Settings {
}
