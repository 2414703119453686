/*
 * Holds two error actions set through its Builder. init reads them from the given instance and
 * registers each in AppErrorHandler under its fixed code. getDefault is a build with nothing set,
 * so both of its actions are null. Instances are immutable, so a change needs a new build and
 * another init.
 */
package errorhandling;

import app.error.AppErrorHandler;
import app.error.AppErrorHandler.ErrorAction;

/**
 * The authentication module's error actions, written from its callers (TpmwAuthApp, AuthFlowSetup):
 * init binds them to their codes in the app-wide AppErrorHandler, as the core's
 * app.error.ErrorHandling does with its own. An action left unset lets its code fall through to
 * the default action.
 */
public final class ErrorHandling {

    /**
     * The code MwsError gives an HTTP 401 (MwsError.fromStatusCode).
     */
    private static final int NOT_AUTHENTICATED = 101007;

    /**
     * The code of remote controlled errors: an ErrorInfo with a title and message
     * (MwsErrorMapper maps the backend's 6001 to it).
     */
    private static final int REMOTE_ERROR = 101999;

    /**
     * Registered under NOT_AUTHENTICATED by init; null when the builder never set it.
     */
    private final ErrorAction notAuthenticatedHandler;
    /**
     * Registered under REMOTE_ERROR by init; null when not set.
     */
    private final ErrorAction remoteErrorHandler;

    private ErrorHandling(ErrorAction notAuthenticatedHandler, ErrorAction remoteErrorHandler) {
        this.notAuthenticatedHandler = notAuthenticatedHandler;
        this.remoteErrorHandler = remoteErrorHandler;
    }

    /**
     * config must not be null; its actions are read only at this call.
     */
    public static void init(ErrorHandling config) {
        AppErrorHandler.configure()
                .setAction(NOT_AUTHENTICATED, config.getNotAuthenticatedHandler())
                .setAction(REMOTE_ERROR, config.getRemoteErrorHandler());
    }

    public static ErrorHandling getDefault() {
        return builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorAction getNotAuthenticatedHandler() {
        return notAuthenticatedHandler;
    }

    public ErrorAction getRemoteErrorHandler() {
        return remoteErrorHandler;
    }

    public static final class Builder {
        private ErrorAction notAuthenticatedHandler;
        private ErrorAction remoteErrorHandler;

        /**
         * Every setter returns the builder, and each build makes a new instance, so one builder
         * can produce several configurations.
         */
        public Builder setNotAuthenticatedHandler(ErrorAction notAuthenticatedHandler) {
            this.notAuthenticatedHandler = notAuthenticatedHandler;
            return this;
        }

        public Builder setRemoteErrorHandler(ErrorAction remoteErrorHandler) {
            this.remoteErrorHandler = remoteErrorHandler;
            return this;
        }

        public ErrorHandling build() {
            return new ErrorHandling(notAuthenticatedHandler, remoteErrorHandler);
        }
    }
}
