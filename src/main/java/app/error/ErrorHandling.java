/*
 * Defines the set of seven error actions the app uses and wires them into AppErrorHandler. create
 * fills a builder with the default handlers and leaves build() to the caller. registerActions then
 * reads the built configuration's getters: it adds the logging action plus an event-reporting
 * lambda through addActions, sets the unknown-error action, and binds five numeric codes, each to
 * one action. The nested handlers show dialogs through ErrorView, except CanceledHandler, which
 * only logs.
 */
package app.error;

import app.di4.CoreDependency;
import app.error.AppErrorHandler.ErrorAction;
import app.errors2.ControlledException;
import app.event.ErrorEventSink;
import app.event.ErrorOccurredEvent;
import com.albedor.tpmw.core.app.presentation.R;
import connectivity.ConnectivityErrorPresenter;
import localization.Localization;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ErrorHandling {

	/**
	 * Applies the configured error actions to configuration.
	 *
	 * @param config    Errors handling configuration
	 * @param eventSink The system  event sink
	 */
	public static void registerActions (final ErrorHandling config,
										final ErrorEventSink eventSink) {

		// Each setAction pairs a code with the action from the getter beside it, so 101013 goes to
		// getCanceled() and 101037 to getGmsError(). The lambda captures eventSink, so all errors
		// it receives are reported to that one sink.
		AppErrorHandler
			.configure ()
			.setUnknownErrorAction (config.getUnknownError ())
			.addActions (config.getLogging (),
				(errorView, exception) -> reportError (eventSink, errorView, exception)
			)
			.setAction (101002, config.getNoConnectivity ())
			.setAction (101003, config.getServerNotReachable ())
			.setAction (101008, config.getTimeout ())
			.setAction (101013, config.getCanceled ())
			.setAction (101037, config.getGmsError ());
	}

	/**
	 * Creates configuration using {@link TpmwCoreAppErrorHandling} and module specific dependencies.
	 *
	 * @return The error handling configuration
	 */
	public static ErrorHandling.Builder create (
		final CoreDependency coreDependency
	) {

		// All seven properties get non-null instances, so build() on the returned builder passes
		// its missing-properties check. The connectivity presenter takes the trust store and
		// license component from the core dependency's security components.
		return ErrorHandling.builder ()
			.setLogging (AppLevelErrorHandler.createEmpty ())
			.setUnknownError (new UnknownErrorHandler ())
			.setNoConnectivity (new ConnectivityErrorPresenter (coreDependency.getSecurityComponents ().getTrustStore (), coreDependency.getSecurityComponents ().getLicenseComponent ()))
			.setServerNotReachable (new ServerNotReachableHandler ())
			.setTimeout (new TimeoutHandler ())
			.setCanceled (new CanceledHandler ())
			.setGmsError (new GmsErrorHandler ());
	}

	/**
	 * Builds one ErrorOccurredEvent from the exception's code alone and hands it to the sink's
	 * track.
	 */
	private static void reportError (final ErrorEventSink errorEventSink, final ErrorView errorView, final ControlledException exception) {

		errorEventSink.track (new ErrorOccurredEvent (exception.getCode ()));
	}

	public abstract ErrorAction getUnknownError ();

	public abstract ErrorAction getNoConnectivity ();

	public abstract ErrorAction getServerNotReachable ();

	public abstract ErrorAction getTimeout ();

	public abstract ErrorAction getCanceled ();

	public abstract ErrorAction getGmsError ();

	public abstract ErrorAction getLogging ();

	/**
	 * Returns the only concrete builder, from TpmwCoreAppErrorHandling; its setters reject null
	 * and its build() rejects any unset property.
	 */
	public static Builder builder () {

		return new TpmwCoreAppErrorHandling.Builder ();
	}

	public abstract static class Builder {

		public abstract Builder setUnknownError (final ErrorAction checkId);

		public abstract Builder setNoConnectivity (final ErrorAction createUnknown);

		public abstract Builder setServerNotReachable (final ErrorAction createUnknown);

		public abstract Builder setTimeout (final ErrorAction createUnknown);

		public abstract Builder setCanceled (final ErrorAction createUnknown);

		public abstract Builder setGmsError (final ErrorAction gmsError);

		public abstract Builder setLogging (final ErrorAction errorAction);

		public abstract ErrorHandling build ();
	}

	public static class UnknownErrorHandler implements ErrorAction {

		@Override
		public void onError (final ErrorView errorView, final ControlledException exception) {

			// The title comes from a fixed resource, while the message is formatted with the
			// exception's identifier, so that identifier appears in the shown text.
			errorView.getDialogs ().showErrorText (
				Localization.getString (R.string.general_error_unknownTitle),
				Localization.getFormattedString (R.string.general_error_unknownMessage,
					exception.getIdentifier ()));
		}
	}

	public static class ServerNotReachableHandler implements ErrorAction {

		@Override
		public void onError (final ErrorView errorView, final ControlledException exception) {

			errorView.getDialogs ().showErrorResources (
				R.string.general_error_serverNotReachableTitle,
				R.string.general_error_serverNotReachableMessage
			);
		}
	}

	public static class TimeoutHandler implements ErrorAction {

		@Override
		public void onError (final ErrorView errorView, final ControlledException exception) {

			errorView.getDialogs ().showErrorResources (
				R.string.general_error_timeoutTitle,
				R.string.general_error_timeoutMessage
			);
		}
	}

	public static class CanceledHandler implements ErrorAction {

		private final Logger logger = LoggerFactory.getLogger (getClass ());

		@Override
		public void onError (final ErrorView errorView, final ControlledException exception) {

			// Logs at debug level and shows no dialog, so a canceled operation gives the user no
			// message.
			logger.debug ("Operation was canceled.", exception);
		}
	}
}
