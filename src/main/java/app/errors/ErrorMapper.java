package app.errors;

import auth.app.config.TpmwAuthApp;
import auth.flow.AuthFlowContract;
import authflow.AuthStep;
import notification.ErrorNotifier;

public abstract class ErrorMapper {

    /**
     * Creates the error handling of the given auth step from the auth dependency's configuration.
     */
    public static AuthFlowContract.AuthFlowBase mapError(final AuthStep authStep) {

        // Reads the error configuration on every call, so each auth step gets a notifier built
        // from the dependency's current config.
        return ErrorNotifier.create (TpmwAuthApp.getTpmwAuthDependency ().getErrorConfig (), authStep);
    }
}
