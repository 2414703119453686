package settings;

/**
 * Handles the app's settings (CoreDependency's engine, held by EngineRegistry).
 */
public interface SettingsHandler {
}
