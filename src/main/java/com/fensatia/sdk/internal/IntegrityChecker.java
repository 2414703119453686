package com.fensatia.sdk.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

/**
 * Integrity check.
 * Requests a Play Integrity token, or reports a failure when Play Integrity is not available.
 */
final class IntegrityChecker implements EventListener {
	/**
	 * Integrity check or fallback without.
	 */
	private final IntegrityCallback checker;

    /**
     * Creates a new integrity check instance or a fallback when Play Integrity is not available.
     * @param context Android context.
     * @param requestHash Request hash.
     * @param cloudProjectNumber Cloud project number.
     */
	IntegrityChecker(Context context, String requestHash, Long cloudProjectNumber) {
		// check if the Play Integrity library is present
		IntegrityCallback checker;
		// The Play Integrity library is probed by class name, so the implementation that
		// references it is only created when the class is present.
		try {
			// it is - use Play Integrity
			Class.forName("com.google.android.play.core.integrity.IntegrityManager");
			checker = new GooglePlayIntegrityCheck(context, requestHash, cloudProjectNumber);
		}
		catch(ClassNotFoundException e) {
			// just report the failure
			checker = new UnavailableIntegrityCheck();
		}
		this.checker = checker;
	}

    /**
     * Checks either Play Integrity or reports the fallback failure.
     * @param listener Play Integrity result listener.
     */
	@Override
	public final void onEvent(StatusCallback listener) {
		// The choice of implementation is made once at construction, and every event goes to that
		// implementation.
		this.checker.check(listener);
	}

	/**
	 * Fallback in case Play Integrity is unavailable.
	 */
	static final class UnavailableIntegrityCheck implements IntegrityCallback {
		private UnavailableIntegrityCheck() {
		}

		/**
		 * Reports that the integrity check cannot be performed.
		 * @param statusCallback Play Integrity result listener.
		 */
		@Override
		public final void check(StatusCallback statusCallback) {
			// The failure text is both logged and passed to the listener, and is then followed by
			// code 2.
			String failureReason = "Play Integrity check failed due to ClassNotFoundException for com.google.android.play.core.integrity.IntegrityManager";
			Logger2.logMessage(6, failureReason);
			statusCallback.onMessage(failureReason);
			statusCallback.onCode(2);
		}
	}

	/**
	 * Implements Google Play Integrity check callback.
	 */
	static final class GooglePlayIntegrityCheck implements IntegrityCallback {
		/** Play Integrity result listener. */
		private StatusCallback callback;

		private final Context context;
		private final String nonce;
		private final Long cloudProjectNumber;

		/**
		 * Receives the Play Integrity token.
		 */
		private final OnSuccessListener<IntegrityTokenResponse> onSuccessListener = this::onTokenReceived;

		/**
		 * Receives the failure of the token request.
		 */
		private final OnFailureListener onFailureListener = this::onTokenFailed;

		/**
		 * Creates new Google Play integrity check configuration.
		 * @param context Android context.
		 * @param requestHash Request hash.
		 * @param cloudProjectNumber Cloud project number.
		 */
		GooglePlayIntegrityCheck(Context context, String requestHash, Long cloudProjectNumber) {
			this.context = context;
			this.nonce = requestHash;
			this.cloudProjectNumber = cloudProjectNumber;
		}

		/**
		 * A received token is reported as the message with code 0. The message is always delivered
		 * before the code.
		 */
		private void onTokenReceived(IntegrityTokenResponse payload) {
			String response = payload.token();

			callback.onMessage(response);
			callback.onCode(0);
		}

		/**
		 * A failed request reports the exception's localized message, which may be null, and then
		 * code 2.
		 */
		private void onTokenFailed(Exception exception) {
			Logger2.logMessage(6, "Google Play Integrity request failed with Exception: " + exception);
			String response = exception.getLocalizedMessage();

			callback.onMessage(response);
			callback.onCode(2);
		}

		@Override
		public final void check(StatusCallback statusCallback) {
			// The listener is stored before any early return, so both the failure path and the
			// asynchronous callbacks can reach it. A later check call replaces the listener for
			// any requests still pending.
			callback = statusCallback;

			// Check for Google Play Services
			GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
			int errorCode = googleApiAvailability.isGooglePlayServicesAvailable(context);

			// Any result other than SUCCESS (for example, services missing, outdated or disabled)
			// ends the check at once with code 2, and no token is requested.
			if (errorCode != ConnectionResult.SUCCESS) {
				// Google Play Services and APIs are not available on this device.
				Logger2.logMessage(6, "Google Play Services and APIs are not available on this device.");
				String response = "Google Play Services and APIs are not available on this device.";
				callback.onMessage(response);
				callback.onCode(2);
				return;
			}

			// Create an instance of a manager.
			IntegrityManager integrityManager = IntegrityManagerFactory.create(context);

			// Request the integrity token by providing a nonce.
			IntegrityTokenRequest.Builder builder = IntegrityTokenRequest.builder()
				.setNonce(nonce);
			// The cloud project number is optional and is only sent when it is non-null.
			if(cloudProjectNumber != null) {
				builder.setCloudProjectNumber(cloudProjectNumber);
			}

            Task<IntegrityTokenResponse> integrityTokenResponse = integrityManager.requestIntegrityToken(builder.build());

			// Listen for the completed task (or failure)
			integrityTokenResponse.addOnSuccessListener(onSuccessListener);
			// Exactly one of the two listeners fires when the task completes.
			integrityTokenResponse.addOnFailureListener(onFailureListener);
		}
	}

	/**
	 * Integrity check abstraction.
	 */
	interface IntegrityCallback {
        /**
		 * Performs integrity check.
		 * @param listener Play Integrity result listener.
		 */
		void check(StatusCallback listener);
	}
}
