/*
 * Builds a result-reporting event handler that runs on the core dependency's executor.
 */
package app.provider2;

import app.callbacks3.Callbacks;
import app.core.TpmwCoreApp;
import app.messaging.ResultReporter;

public abstract class ProviderFactory {

    public static Callbacks.EventHandler create() {
        return ResultReporter.create(TpmwCoreApp.getCoreDependency().getExecutor());
    }
}
