/*
 * Settings with no members; createDefault returns a new instance on each call.
 */
package settings;

/**
 * The settings the core module binds when nothing else is given.
 */
public final class DefaultSettings implements Settings {
    public static DefaultSettings createDefault() {
        return new DefaultSettings();
    }
}
