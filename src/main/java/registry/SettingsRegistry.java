/*
 * Keeps one settings object in a volatile static field, replaced by each register call.
 */
package registry;

import settings.Settings;

/**
 * Holds the settings that TpmwCoreApp registers at start.
 */
public final class SettingsRegistry {
    private static volatile Settings settings;

    private SettingsRegistry() {}

    public static void register(Settings settings) {
        SettingsRegistry.settings = settings;
    }
}
