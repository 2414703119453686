/*
 * Keeps one settings handler in a volatile static field; each register call replaces the previous
 * handler.
 */
package registry;

import settings.SettingsHandler;

/**
 * Holds the settings handler (CoreDependency's engine) that TpmwCoreApp registers at start.
 */
public final class EngineRegistry {
    private static volatile SettingsHandler engine;

    private EngineRegistry() {}

    public static void register(SettingsHandler engine) {
        EngineRegistry.engine = engine;
    }
}
