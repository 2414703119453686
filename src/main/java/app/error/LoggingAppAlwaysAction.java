/*
 * Stores the ignored error codes for AppLevelErrorHandler, with value equality and a builder that
 * requires the list to be set before build().
 */
package app.error;

import java.util.List;

/**
 * Value implementation of {@link AppLevelErrorHandler} holding the ignored error codes.
 */
final class LoggingAppAlwaysAction extends AppLevelErrorHandler {

	private final List ignoredCodes;

	private LoggingAppAlwaysAction (final List ignoredCodes) {

		this.ignoredCodes = ignoredCodes;
	}

	@Override
	public List getIgnoredCodes () {

		return ignoredCodes;
	}

	@Override
	public boolean equals (final Object o) {

		if (o == this) {
			return true;
		}
		// Any AppLevelErrorHandler with an equal ignored-codes list counts as equal, not only this
		// class.
		if (o instanceof AppLevelErrorHandler) {
			final AppLevelErrorHandler that = (AppLevelErrorHandler) o;
			return ignoredCodes.equals (that.getIgnoredCodes ());
		}
		return false;
	}

	@Override
	public int hashCode () {

		// For an empty list the list hash is 1, giving 1 ^ 1000003 = 1000002.
		return ignoredCodes.hashCode () ^ 1000003;
	}

	@Override
	public String toString () {

		return "LoggingAppAlwaysAction{ignoredCodes=" + ignoredCodes + "}";
	}

    static final class Builder extends AppLevelErrorHandler.Builder {

        private List ignoredCodes;

        @Override
        public AppLevelErrorHandler build () {

            final List ignoredCodes = this.ignoredCodes;

            // setIgnoredCodes rejects null, so this check fails only when the setter was never
            // called.
            if (ignoredCodes == null) {
                throw new IllegalStateException ("Missing required properties:" + " ignoredCodes");
            }

            return new LoggingAppAlwaysAction (ignoredCodes);
        }

        @Override
        public AppLevelErrorHandler.Builder setIgnoredCodes (final List ignoredCodes) {

            if (ignoredCodes == null) {
                throw new NullPointerException ("Null ignoredCodes");
            }

            // The list itself is kept, not copied, so later changes to it by the caller change
            // which codes are ignored.
            this.ignoredCodes = ignoredCodes;

            return this;
        }
    }
}
