/*
 * Holds the seven error actions of ErrorHandling as final fields, with value-style equals,
 * hashCode and toString. Instances are made only through the nested Builder, whose setters reject
 * null and whose build() refuses to construct unless every property was set, so no field of a
 * built instance is null. equals compares against any ErrorHandling through its getters.
 */
package app.error;

import app.error.AppErrorHandler.ErrorAction;

/**
 * Application level error actions, configured with a builder.
 */
final class TpmwCoreAppErrorHandling extends ErrorHandling {

	private final ErrorAction unknownError;

	private final ErrorAction noConnectivity;

	private final ErrorAction serverNotReachable;

	private final ErrorAction timeout;

	private final ErrorAction canceled;

	private final ErrorAction gmsError;

	private final ErrorAction logging;

	/**
	 * Private, so build() is the only caller and all seven arguments have passed its null checks.
	 */
	private TpmwCoreAppErrorHandling (final ErrorAction unknownError,
									  final ErrorAction noConnectivity,
									  final ErrorAction serverNotReachable,
									  final ErrorAction timeout,
									  final ErrorAction canceled,
									  final ErrorAction gmsError,
									  final ErrorAction logging) {

		this.unknownError = unknownError;
		this.noConnectivity = noConnectivity;
		this.serverNotReachable = serverNotReachable;
		this.timeout = timeout;
		this.canceled = canceled;
		this.gmsError = gmsError;
		this.logging = logging;
	}

	@Override
	public ErrorAction getUnknownError () {

		return unknownError;
	}

	@Override
	public ErrorAction getNoConnectivity () {

		return noConnectivity;
	}

	@Override
	public ErrorAction getServerNotReachable () {

		return serverNotReachable;
	}

	@Override
	public ErrorAction getTimeout () {

		return timeout;
	}

	@Override
	public ErrorAction getCanceled () {

		return canceled;
	}

	@Override
	public ErrorAction getGmsError () {

		return gmsError;
	}

	@Override
	public ErrorAction getLogging () {

		return logging;
	}

	@Override
	public boolean equals (final Object o) {

		if (o == this) {
			return true;
		}
		// Accepts any ErrorHandling and compares field by field through the getters, stopping at
		// the first unequal action.
		if (o instanceof ErrorHandling) {
			final ErrorHandling that = (ErrorHandling) o;
			return unknownError.equals (that.getUnknownError ())
				&& noConnectivity.equals (that.getNoConnectivity ())
				&& serverNotReachable.equals (that.getServerNotReachable ())
				&& timeout.equals (that.getTimeout ())
				&& canceled.equals (that.getCanceled ())
				&& gmsError.equals (that.getGmsError ())
				&& logging.equals (that.getLogging ());
		}
		return false;
	}

	@Override
	public int hashCode () {

		// Multiplies by 1000003 before folding in each field's hash, so field order affects the
		// result and int overflow simply wraps. For example, the first step turns h = 1 into
		// 1000003, then XORs in unknownError's hash.
		int h = 1;
		h *= 1000003;
		h ^= unknownError.hashCode ();
		h *= 1000003;
		h ^= noConnectivity.hashCode ();
		h *= 1000003;
		h ^= serverNotReachable.hashCode ();
		h *= 1000003;
		h ^= timeout.hashCode ();
		h *= 1000003;
		h ^= canceled.hashCode ();
		h *= 1000003;
		h ^= gmsError.hashCode ();
		h *= 1000003;
		h ^= logging.hashCode ();
		return h;
	}

	@Override
	public String toString () {

		// Lists the fields in declaration order, using each action's own toString.
		return "TpmwCoreAppErrorHandling{unknownError=" + unknownError + ", noConnectivity=" + noConnectivity
			+ ", serverNotReachable=" + serverNotReachable + ", timeout=" + timeout + ", canceled=" + canceled
			+ ", gmsError=" + gmsError + ", logging=" + logging + "}";
	}

    /**
     * Unchecked as a whole until build(); each setter returns the same builder for chaining, and a
     * later call for the same property replaces the earlier value.
     */
    static final class Builder extends ErrorHandling.Builder {

        private ErrorAction unknownError;

        private ErrorAction noConnectivity;

        private ErrorAction serverNotReachable;

        private ErrorAction timeout;

        private ErrorAction canceled;

        private ErrorAction gmsError;

        private ErrorAction logging;

        @Override
        public ErrorHandling.Builder setUnknownError (final ErrorAction unknownError) {

            // Null fails at once with NullPointerException, so a bad value is caught at the setter
            // rather than later in build().
            if (unknownError == null) {
                throw new NullPointerException ("Null unknownError");
            }
            this.unknownError = unknownError;
            return this;
        }

        @Override
        public ErrorHandling.Builder setNoConnectivity (final ErrorAction noConnectivity) {

            if (noConnectivity == null) {
                throw new NullPointerException ("Null noConnectivity");
            }
            this.noConnectivity = noConnectivity;
            return this;
        }

        @Override
        public ErrorHandling.Builder setServerNotReachable (final ErrorAction serverNotReachable) {

            if (serverNotReachable == null) {
                throw new NullPointerException ("Null serverNotReachable");
            }
            this.serverNotReachable = serverNotReachable;
            return this;
        }

        @Override
        public ErrorHandling.Builder setTimeout (final ErrorAction timeout) {

            if (timeout == null) {
                throw new NullPointerException ("Null timeout");
            }
            this.timeout = timeout;
            return this;
        }

        @Override
        public ErrorHandling.Builder setCanceled (final ErrorAction canceled) {

            if (canceled == null) {
                throw new NullPointerException ("Null canceled");
            }
            this.canceled = canceled;
            return this;
        }

        @Override
        public ErrorHandling.Builder setGmsError (final ErrorAction gmsError) {

            if (gmsError == null) {
                throw new NullPointerException ("Null gmsError");
            }
            this.gmsError = gmsError;
            return this;
        }

        @Override
        public ErrorHandling.Builder setLogging (final ErrorAction errorAction) {

            // The message says logging, not errorAction, matching the field and the name build()
            // reports.
            if (errorAction == null) {
                throw new NullPointerException ("Null logging");
            }
            this.logging = errorAction;
            return this;
        }

        @Override
        public ErrorHandling build () {

            // Constructs only when all seven are set; otherwise the code below names every missing
            // property, not just the first.
            if (unknownError != null
                && noConnectivity != null
                && serverNotReachable != null
                && timeout != null
                && canceled != null
                && gmsError != null
                && logging != null) {
                return new TpmwCoreAppErrorHandling (unknownError, noConnectivity, serverNotReachable, timeout,
                    canceled, gmsError, logging);
            }

            // Names are appended with a leading space in field order; with timeout and logging
            // unset the message is "Missing required properties: timeout logging".
            final StringBuilder missing = new StringBuilder ();
            if (unknownError == null) {
                missing.append (" unknownError");
            }
            if (noConnectivity == null) {
                missing.append (" noConnectivity");
            }
            if (serverNotReachable == null) {
                missing.append (" serverNotReachable");
            }
            if (timeout == null) {
                missing.append (" timeout");
            }
            if (canceled == null) {
                missing.append (" canceled");
            }
            if (gmsError == null) {
                missing.append (" gmsError");
            }
            if (logging == null) {
                missing.append (" logging");
            }
            // Nothing is built on this path, so the builder can still be completed with the
            // missing setters and build() called again.
            throw new IllegalStateException ("Missing required properties:" + missing);
        }

    }
}
