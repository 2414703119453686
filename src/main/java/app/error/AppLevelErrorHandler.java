package app.error;

import java.util.ArrayList;
import java.util.List;

import app.errors2.ControlledException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs every error on the application level; errors with an ignored code are logged at debug level only.
 */
@SuppressWarnings ("WeakerAccess")
public abstract class AppLevelErrorHandler implements AppErrorHandler.ErrorAction {

	// The logger is named after the runtime subclass, so log output carries the concrete handler's
	// class.
	private Logger logger = LoggerFactory.getLogger (getClass ());

	public static Builder builder () {

		return new LoggingAppAlwaysAction.Builder ();
	}

	public static AppLevelErrorHandler createEmpty () {

		// An empty ignore list means every error is logged at error level.
		return AppLevelErrorHandler.builder ().setIgnoredCodes (new ArrayList <> ()).build ();
	}

	public abstract List getIgnoredCodes ();

	@Override
	public void onError (final ErrorView errorView, final ControlledException exception) {

		final String logMessage = String.format ("Exception on app level received: %s", exception.getIdentifier ());

		// Only log error with debug level if code has been ignored.
		if (getIgnoredCodes ().contains (exception.getCode ())) {
			logger.debug (logMessage, exception);
		}
		else {
			logger.error (logMessage, exception);
		}
	}

	public abstract static class Builder {

		public abstract AppLevelErrorHandler build ();

		public abstract Builder setIgnoredCodes (List ignoredCodes);

	}
}
