/*
 * Marker interface for preference storage, holding an empty Editor marker that PrefsStore's editor
 * wrapper implements.
 */
package preferences;

public interface PrefsStorage {
    public interface Editor {}
}
