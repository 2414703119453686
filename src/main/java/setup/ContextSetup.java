/*
 * Stores the Application in a volatile static field; each setup call replaces the previous one.
 */
package setup;

import android.app.Application;

/**
 * Keeps the application context that TpmwCoreApp sets up at start.
 */
public final class ContextSetup {
    private static volatile Application application;

    private ContextSetup() {}

    public static void setup(Application application) {
        ContextSetup.application = application;
    }
}
