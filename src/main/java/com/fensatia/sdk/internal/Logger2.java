/*
 * Static logging front end that sends messages to an app-supplied LogSink and adds a fixed SDK
 * prefix to each one. Until a sink is set, getLogger lazily installs a silent default, so nothing
 * is written.
 */
package com.fensatia.sdk.internal;

public final class Logger2 {
	private static app.auth.sdk.LogSink logger;

	/** The app's log sink (DefaultAuthClient.setLogSink); until one is set, the default one logs. */
	public static void setLogger(app.auth.sdk.LogSink sink) {
		// Passing null makes the next getLogger call install the silent default again.
		logger = sink;
	}

	/**
	 * Parts are joined with ": "; for example ("a", "b", "c") gives "a: b: c", while a null or
	 * empty array gives "".
	 */
	public static String joinMessages(String ... message) {
		final StringBuilder sb = new StringBuilder();
		if (message != null && message.length != 0) {
			for (int i = 0; i < message.length - 1; i++) {
				sb.append(message[i]).append(": ");
			}
			sb.append(message[message.length - 1]);
		}
		return sb.toString();
	}

	public static void logWithDetails(final int level, final String details, final String ... mainMsg) {
		// For example, mainMsg ("Init", "failed") with details "timeout" gives "Init: failed -
		// timeout".
		String combined = joinMessages(mainMsg) + " - " + details;
		logMessage(level, combined);
	}

	public static void logMessage(int level, final String message) {
		final app.auth.sdk.LogSink logger = getLogger();
		if (logger.isEnabled())
			logger.log(level, "DalsalioSDK: " + message);
	}

	public static app.auth.sdk.LogSink getLogger() {
		if (logger == null) {
			// Its isEnabled returns false, so logMessage and logDebug skip the call to log.
			logger = new app.auth.sdk.LogSink() {
				@Override
				public final void log(int level, String message) {
				}

				@Override
				public final boolean isEnabled() {
					return false;
				}
			};
		}
		return logger;
	}

	public static void logDebug(String... message) {
		final app.auth.sdk.LogSink logger = getLogger();
		// Debug messages always go out at level 3.
		if (logger.isEnabled())
			logger.log(3, "DalsalioSDK: " + joinMessages(message));
	}
}
