/*
 * Contract for an orderly reset, a forced data wipe, and registering reset participants.
 */
package app.reset;

public interface AppResetter {
    void reset();

    void forceReset();

    void registerClearable(AppListener clearable);
}
