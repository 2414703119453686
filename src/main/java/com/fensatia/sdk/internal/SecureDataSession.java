/*
 * Implements ClientConfig by logging each public call's name at level 3 and then passing the call
 * to a SessionManager. The manager's base URL acts as its identity: equals and hashCode compare
 * only that URL, and getServiceId returns it. getName returns the connection id, and toString uses
 * the connection id unless it is blank.
 */
package com.fensatia.sdk.internal;

public final class SecureDataSession implements app.auth.sdk.ClientConfig {
	private SessionManager client;

	public SecureDataSession(SessionManager requestSource) {
		client = requestSource;
	}

	@Override
	public final void getSecureData( app.auth.sdk.SecureDataCallback secureDataCallback) {
		Logger2.logMessage(3, "getSecureData");
		// A null callback throws a NullPointerException with a message before anything reaches the
		// manager.
		if ((secureDataCallback == null ? 41 : 22) == 41) {
			throw new NullPointerException(Logger2.joinMessages("SecureDataCallback not set"));
		}
		client.handleUnregister(secureDataCallback);
	}

	@Override
	public final boolean isRegistered() {
		Logger2.logMessage(3, "isRegistered");
		return client.isConnected();
	}

	@Override
	public final app.auth.sdk.EmCertificate  getEmCert() {
		Logger2.logMessage(3, "getEmCert");
		return client.createSnapshot();
	}

	@Override
	public final void signup(app.auth.sdk.SignupRequest signupRequest, app.auth.sdk.SignupCallback signupCallback2) {
		Logger2.logMessage(3, "signup");
		client.signup(signupRequest, signupCallback2);
	}

	@Override
	public final boolean equals(Object obj) {
		// The same instance is equal at once; any other object must be a SecureDataSession whose
		// manager has an equal base URL.
		if ((this != obj ? 1 : 0) != 0) {
			if ((obj instanceof SecureDataSession ? 76 : 62) != 76) {
				return false;
			}
			if (!((SecureDataSession) obj).client.getBaseUrl().equals(client.getBaseUrl())) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final String getName() {
		Logger2.logMessage(3, "getName");
		return client.getConnectionId();
	}

	@Override
	public final int hashCode() {
		// Uses only the base URL's hash, like equals; for example, a URL hash of 3 gives 31 * 17 +
		// 3 = 530.
		return (31 * 17) + client.getBaseUrl().hashCode();
	}

	@Override
	public final void getOtp(app.auth.sdk.PinSource callback) {
		Logger2.logMessage(3, "getOtp");
		client.requestOtp(callback);
	}

	@Override
	public final String getServiceId() {
		Logger2.logMessage(3, "getServiceId");
		return client.getBaseUrl();
	}

	/**
	 * Shows the base URL when the connection id is blank, otherwise the connection id
	 * itself.
	 */
	@Override
	public final String toString() {
		if ((app.support.StringUtils.isNullOrBlank(client.getConnectionId()) ? 1 : 0) != 0) {
			return client.getBaseUrl();
		}
		return client.getConnectionId();
	}
}
