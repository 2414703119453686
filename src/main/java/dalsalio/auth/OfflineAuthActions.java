/*
 * Turns three callback-based SDK operations into plain method calls. Each creates a
 * SettableFuture, lets the SDK callback complete it with a value or a ControlledException, and
 * then passes it to FutureUtil.await; processOfflineAuth returns what await yields. Each operation
 * reaches the SDK through a different ConnectionChecker entry point: getSdk for offline
 * processing, getConnectedSdk for the online answer and getSession for secure data.
 */
package dalsalio.auth;

import com.google.common.util.concurrent.SettableFuture;

import concurrency.FutureUtil;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.OfflineAuthResult;
import app.auth.sdk.Outcome;
import app.auth.sdk.AuthResult;
import app.auth.sdk.SubmissionException;
import app.auth.sdk.AuthStatus;

import app.error2.ThreeDsError;

import app.errors2.ControlledException;

import app.auth.sdk.Challenge;
import app.auth.sdk.OfflineAnswerCallback;
import app.auth.sdk.SecureDataCallback;

import connection.ConnectionChecker;

public class OfflineAuthActions {

    private final ConnectionChecker authServices;

    public OfflineAuthActions(ConnectionChecker authServices) {
        this.authServices = authServices;
    }

    String processOfflineAuth(AuthRequest auth) {
        SettableFuture<String> future = SettableFuture.create();

        // SDK errors become a ControlledException built from the AuthStatus via
        // ThreeDsError.fromSdkReason, with the status in the message.
        authServices.getSdk().processOfflineAuthAnswer(auth, new OfflineAnswerCallback() {
            @Override
            public void onError(ClientConfig service, AuthStatus status) {
                future.setException(ControlledException.builder(ThreeDsError.fromSdkReason(status))
                        .setFormattedMessage("Failed to process offline auth with error: '{}'", status)
                        .build());
            }

            @Override
            public void onSuccess(ClientConfig service, OfflineAuthResult result) {
                // On success the future holds the offline result's value, which becomes this
                // method's return value.
                future.set(result.getValue());
            }
        });

        return FutureUtil.await(future);
    }

    void submitOnlineAuth(AuthRequest auth) {
        SettableFuture<Void> future = SettableFuture.create();

        authServices.getConnectedSdk().sendAuthAnswer(auth, new Challenge() {
            @Override
            public void handle(ClientConfig service, AuthRequest auth) {
                // Success sets the future to null, since only completion matters here.
                future.set(null);
            }

            @Override
            public void handleError(ClientConfig service, AuthStatus status, AuthRequest auth) {
                future.setException(ControlledException.builder(ThreeDsError.fromSdkReason(status))
                        .setFormattedMessage("Failed to submit online auth with error: '{}'", status)
                        .build());
            }

        });

        FutureUtil.await(future);
    }

    void submitSecureData(String secureData) {
        SettableFuture<Void> future = SettableFuture.create();

        authServices.getSession().getSecureData(new SecureDataCallback() {
            @Override
            public void onSuccess(ClientConfig authRequest, Outcome secureWebSubmission) {
                try {
                    // Submission happens inside the success callback, so the future is completed
                    // only after submit returns or fails.
                    secureWebSubmission.submit(secureData);
                    future.set(null);
                } catch (SubmissionException e) {
                    // A SubmissionException is mapped to a general error that keeps the
                    // exception's cause and message but not the exception itself.
                    future.setException(ControlledException.builder(ThreeDsError.generalError())
                            .setCause(e.getCause())
                            .setFormattedMessage("Failed to process auth: '{}'", e.getMessage())
                            .build());
                }
            }

            @Override
            public void onError(ClientConfig authRequest, final AuthStatus reason) {
                // Unlike the other two, this message is fixed and does not name the status.
                future.setException(ControlledException.builder(ThreeDsError.fromSdkReason(AuthStatus.valueOf(reason.name())))
                        .setMessage("Failed to get secure data for offline auth.")
                        .build());
            }
        });

        FutureUtil.await(future);
    }
}
