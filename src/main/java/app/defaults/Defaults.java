/*
 * Wraps the core dependency's visual version provider in a ValueTask and returns it typed as a
 * response handler.
 */
package app.defaults;

import app.core.TpmwCoreApp;
import app.response.ResponseHandler;
import app.valuetask.ValueTask;

public abstract class Defaults {
    public static ResponseHandler.BaseResponse defaultBuilder() {
        return ValueTask.of(TpmwCoreApp.getCoreDependency().getVisualVersionProvider());
    }
}
